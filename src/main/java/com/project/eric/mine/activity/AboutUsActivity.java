/*
 * Shows the About Us page. After binding, the title bar's back image is made to close the screen,
 * and a POST goes to the server's about endpoint. AboutUsCallback handles the reply and fills the
 * title, text and logo views. That callback reads this activity's package-private view fields and
 * imageOptions directly. The call is kept so onDestroy can cancel it.
 */
package com.project.eric.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.eric.R;
import com.project.eric.system.base.BaseActivity;
import com.project.eric.system.http.HttpUtils;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.view.TitleView;
import com.squareup.okhttp.Call;

public class AboutUsActivity extends BaseActivity {
    @Bind(R.id.about_us_title)
    TitleView aboutUsTitleView;// 顶部控制条

    @Bind(R.id.us_txt_title)
    TextView usTxtTitle;// 标题

    @Bind(R.id.us_img_icon)
    ImageView usImgIcon;// logo

    @Bind(R.id.us_txt_content)
    TextView usTxtContent;// 介绍

    // 系统控件
    private ImageView backButton;

    // 网络相关
    private Call httpCall;

    // 异步加载
    DisplayImageOptions imageOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        // Must run before the next line, because aboutUsTitleView is null until binding.
        ButterKnife.bind(this);
        backButton = aboutUsTitleView.getImg_back();
    }

    @Override
    protected void initData() {
        // Set before the request starts, because AboutUsCallback passes these options when it
        // loads the logo; the launcher icon is given for both image arguments.
        imageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        loadAboutUs();
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new AboutUsBackListener(this));
    }

    /**
     * @Description 获取相关信息
     */
    private void loadAboutUs() {
        String url = getString(R.string.server_url) + "/index.php/Home/Service/about";
        HttpUtils utils = HttpUtils.getHttpUtils(this);
        httpCall = utils.sendPostRequest(url, null, new AboutUsCallback(this));
    }

    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // httpCall is still null if initData never sent the request.
        if (httpCall != null) {
            httpCall.cancel();
        }
        ButterKnife.unbind(this);
    }
}
