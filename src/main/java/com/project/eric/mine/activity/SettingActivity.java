/*
 * Shows the settings screen. It binds the views and takes the title bar's back image, then
 * attaches one listener that closes the screen and another that reacts to the slide switch. No
 * data is loaded, so initData does nothing.
 */
package com.project.eric.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.project.eric.R;
import com.project.eric.system.base.BaseActivity;
import com.project.eric.system.view.SlideSwitch;
import com.project.eric.system.view.TitleView;

public class SettingActivity extends BaseActivity {

    // 控件
    @Bind(R.id.news_setting_title_view)
    TitleView newsSettingTitleView;

    @Bind(R.id.news_setting_slide_switch)
    SlideSwitch newsSettingSlideSwitch;// 开关按钮

    @Bind(R.id.setting_layout_parent)
    LinearLayout parentLayout;// 父布局

    // 系统相关
    private ImageView backButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        backButton = newsSettingTitleView.getImg_back();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // backButton is set in initViews, which must run before this or the call throws a
        // NullPointerException.
        backButton.setOnClickListener(new SettingBackListener(this));

        newsSettingSlideSwitch.setSlideListener(new SettingSlideListener(this));
    }

    @Override
    protected View getTopView() {
        return null;
    }
}
