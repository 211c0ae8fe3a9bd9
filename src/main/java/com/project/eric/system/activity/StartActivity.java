/*
 * Splash screen with no views or listeners of its own: initData schedules message 21 on
 * StartHandler after 3000 ms, and that message opens MainActivity and finishes this screen.
 */
package com.project.eric.system.activity;

import android.os.Handler;
import android.view.View;

import com.project.eric.R;
import com.project.eric.system.base.BaseActivity;
import com.project.eric.system.util.HandlerUtil;

public class StartActivity extends BaseActivity {
    private Handler handler = new StartHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        HandlerUtil.sendMessageDelayed(handler, 21, 3000L);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected View getTopView() {
        return null;
    }
}
