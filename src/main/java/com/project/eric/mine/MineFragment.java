/*
 * Shows a screen with a title bar whose back image is hidden, an image view, a state label, and
 * rows for hotline, about-us, settings, often questions and exit login. ButterKnife binds the
 * views in bindView, and onDestroyView releases them. Every click is routed to onClick, which
 * switches on the view id to show a toast, open a call dialog or start one of three activities.
 */
package com.project.eric.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.project.eric.R;
import com.project.eric.mine.activity.AboutUsActivity;
import com.project.eric.mine.activity.OftenQuestionsActivity;
import com.project.eric.mine.activity.SettingActivity;
import com.project.eric.system.base.BaseFragment;
import com.project.eric.system.util.ActivityNavigator;
import com.project.eric.system.util.DialogUtil;
import com.project.eric.system.util.ToastUtil;
import com.project.eric.system.view.TitleView;

public class MineFragment extends BaseFragment {

    @Bind(R.id.mine_title_view)
    TitleView mineTitleView;

    @Bind(R.id.mine_simpleDraweeView)
    SimpleDraweeView mineSimpleDraweeView;
    @Bind(R.id.mine_txt_state)
    TextView mineTxtState;

    @Bind(R.id.mine_txt_customerHotline)
    TextView mineTxtCustomerHotline;
    @Bind(R.id.mine_txt_customerHotlineNum)
    TextView mineTxtCustomerHotlineNum;
    @Bind(R.id.mine_rLayout_hotline)
    RelativeLayout mineRLayoutHotline;

    @Bind(R.id.img_aboutUs)
    ImageView imgAboutUs;
    @Bind(R.id.mine_rLayout_aboutUs)
    RelativeLayout mineRLayoutAboutUs;

    @Bind(R.id.mine_rLayout_setting)
    RelativeLayout mineRLayoutSetting;

    @Bind(R.id.mine_btn_exitLogin)
    Button mineBtnExitLogin;

    private ImageView backImage;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fresco is initialized before inflating because the layout contains a SimpleDraweeView,
        // which needs Fresco set up first; this runs on every view creation.
        Fresco.initialize(getActivity());
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindView(View v) {
        ButterKnife.bind(this, v);

        // Hides the title bar's back image; mineTitleView is only set after ButterKnife.bind
        // above.
        backImage = mineTitleView.getImg_back();
        backImage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The listed ids document the targets; the handlers are attached by MineFragment$$ViewBinder,
     * and each case below matches one of them.
     */
    @OnClick({R.id.mine_simpleDraweeView, R.id.mine_txt_state, R.id.mine_rLayout_hotline,
            R.id.mine_rLayout_aboutUs, R.id.mine_rLayout_setting, R.id.mine_btn_exitLogin,
            R.id.mine_oftenQuestions})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_simpleDraweeView:
                ToastUtil.show(getActivity(), "暂不支持！");
                break;
            case R.id.mine_txt_state:

                break;

            case R.id.mine_rLayout_hotline:
                String txt_title = "温馨提示";
                // %1$s takes the trimmed number, so hotline text " 123 " gives a prompt containing
                // 123; the same trimmed value is passed to the dialog as the number to call.
                String txt_hint = String.format("确定要拨打电话：%1$s吗？", mineTxtCustomerHotlineNum.getText().toString().trim());

                DialogUtil.showCallPhoneDialog(getActivity(), txt_title, txt_hint, mineTxtCustomerHotlineNum.getText().toString().trim());
                break;

            case R.id.mine_rLayout_aboutUs:
                // The three navigation cases differ only in the activity class handed to
                // ActivityNavigator.
                ActivityNavigator.gotoActivity(getActivity(), AboutUsActivity.class);
                break;

            case R.id.mine_oftenQuestions:
                ActivityNavigator.gotoActivity(getActivity(), OftenQuestionsActivity.class);
                break;

            case R.id.mine_rLayout_setting:
                ActivityNavigator.gotoActivity(getActivity(), SettingActivity.class);
                break;

            case R.id.mine_btn_exitLogin:
                ToastUtil.show(getActivity(), "暂不支持！");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ten bound fields through the generated binder after the base teardown.
        ButterKnife.unbind(this);
    }
}
