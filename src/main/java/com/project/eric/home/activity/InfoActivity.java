/*
 * Shows one person's photo and name with age, taken from a FigureItem passed in the starting
 * intent under the intent_key string. initViews binds the annotated views and fetches the title
 * bar's back image. initData fills those views and initListeners wires the back image, so both
 * depend on initViews having run first. Taps on the content text or the attention text only show a
 * toast.
 */
package com.project.eric.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.eric.R;
import com.project.eric.home.model.FigureItem;
import com.project.eric.system.base.BaseActivity;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.util.ScreenUtil;
import com.project.eric.system.util.ToastUtil;
import com.project.eric.system.view.TitleView;

public class InfoActivity extends BaseActivity {
    @Bind(R.id.mine_titleView)
    TitleView mineTitleView;
    @Bind(R.id.info_img_content)
    ImageView infoImgContent;
    @Bind(R.id.info_txt_content_title)
    TextView infoTxtContentTitle;
    @Bind(R.id.info_txt_content_content)
    TextView infoTxtContentContent;
    @Bind(R.id.info_txt_attention)
    TextView infoTxtAttention;

    private DisplayImageOptions imageOptions;
    private ImageView backButton;
    /**
     * Square box a third of the screen wide, built in initData and applied to the photo.
     */
    private RelativeLayout.LayoutParams imageLayoutParams;
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initViews() {
        // Must run before anything touches the @Bind fields, which are null until then.
        ButterKnife.bind(this);
        backButton = mineTitleView.getImg_back();
    }

    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    protected void initData() {
        imageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.a1, R.drawable.a1);

        int screenWidth = ScreenUtil.getScreenWidth(InfoActivity.this);
        // Integer division drops any remainder; for example, a 1080 px wide screen gives a 360 by
        // 360 box.
        imageLayoutParams = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The key must match the one HomeItemClickListener writes; a missing key yields
                // null, and then neither title nor photo is set.
                FigureItem item = (FigureItem) bundle.getSerializable(getString(R.string.intent_key));
                if (item != null) {
                    // The title is set only when both name and age are non-empty, joined by a line
                    // break with the suffix after the age; otherwise the layout's own text stays.
                    if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getAge())) {
                        infoTxtContentTitle.setText(item.getName() + "\n" + item.getAge() + "岁");
                    }

                    infoImgContent.setLayoutParams(imageLayoutParams);
                    // With no photo url, the view keeps whatever the layout shows, though it is
                    // still resized.
                    if (!TextUtils.isEmpty(item.getPhoto())) {
                        ImageLoaderHelper.getInstance().displayFromNet(item.getPhoto(), infoImgContent, imageOptions);
                    }
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        // backButton comes from initViews and is null if that has not run.
        backButton.setOnClickListener(new BackClickListener(this));
    }


    /**
     * Both ids show the same toast; any other id falls through the switch and nothing happens.
     */
    @OnClick({R.id.info_txt_content_content, R.id.info_txt_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_txt_content_content:
                ToastUtil.show(InfoActivity.this,"暂不支持！");
                break;
            case R.id.info_txt_attention:
                ToastUtil.show(InfoActivity.this,"暂不支持！");
                break;
        }
    }
}
