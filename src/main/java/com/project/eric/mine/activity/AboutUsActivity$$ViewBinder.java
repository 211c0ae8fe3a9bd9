/*
 * Connects the About Us screen's four view fields to their layout views by ID, and clears them
 * again. bind looks up each ID as a required view, so if the layout lacks any of them, binding
 * fails with a message naming the field. unbind sets all four back to null.
 */
package com.project.eric.mine.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.aboutUsTitleView = finder.castView(finder.findRequiredView(source, R.id.about_us_title, "field 'aboutUsTitleView'"), R.id.about_us_title, "field 'aboutUsTitleView'");
        target.usTxtTitle = finder.castView(finder.findRequiredView(source, R.id.us_txt_title, "field 'usTxtTitle'"), R.id.us_txt_title, "field 'usTxtTitle'");
        target.usImgIcon = finder.castView(finder.findRequiredView(source, R.id.us_img_icon, "field 'usImgIcon'"), R.id.us_img_icon, "field 'usImgIcon'");
        target.usTxtContent = finder.castView(finder.findRequiredView(source, R.id.us_txt_content, "field 'usTxtContent'"), R.id.us_txt_content, "field 'usTxtContent'");
    }

    @Override
    public void unbind(T target) {
        target.aboutUsTitleView = null;
        target.usTxtTitle = null;
        target.usImgIcon = null;
        target.usTxtContent = null;
    }
}
