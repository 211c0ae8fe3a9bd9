/*
 * Binds the settings screen's title bar, slide switch and parent layout by ID. Each is required,
 * so a missing view makes binding fail with a message naming the field; unbind returns all three
 * fields to null.
 */
package com.project.eric.mine.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.newsSettingTitleView = finder.castView(finder.findRequiredView(source, R.id.news_setting_title_view, "field 'newsSettingTitleView'"), R.id.news_setting_title_view, "field 'newsSettingTitleView'");
        target.newsSettingSlideSwitch = finder.castView(finder.findRequiredView(source, R.id.news_setting_slide_switch, "field 'newsSettingSlideSwitch'"), R.id.news_setting_slide_switch, "field 'newsSettingSlideSwitch'");
        target.parentLayout = finder.castView(finder.findRequiredView(source, R.id.setting_layout_parent, "field 'parentLayout'"), R.id.setting_layout_parent, "field 'parentLayout'");
    }

    @Override
    public void unbind(T target) {
        target.newsSettingTitleView = null;
        target.newsSettingSlideSwitch = null;
        target.parentLayout = null;
    }
}
