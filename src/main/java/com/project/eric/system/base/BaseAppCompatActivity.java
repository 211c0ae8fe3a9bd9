/*
 * Gives AppCompatActivity subclasses a fixed startup sequence. onCreate sets the layout from
 * getLayoutId and registers a broadcast receiver. It then calls initViews, the status bar padding
 * step, initData and initListeners in that order, and finally onInitComplete when
 * BaseApplication.autoCallInit is true. Broadcasts reach subclasses through
 * AppCompatActivityReceiver calling onBroadcastReceived, and subclasses add actions by overriding
 * configureFilter. The static finishRequested flag is shared by every instance and makes each one
 * finish on its next resume.
 */
package com.project.eric.system.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.project.eric.system.R;
import com.project.eric.system.view.TitleView;

import java.util.ArrayList;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
	public static ArrayList<AppCompatActivity>	activities			= new ArrayList<AppCompatActivity>(); // 存放集合中所有的activity

	public static boolean						finishRequested		= false;											// 如若为true则全关闭

	public IntentFilter	filter;
	public BroadcastReceiver	receiver;
	
	protected abstract int getLayoutId();
	
	protected void onBroadcastReceived(Context context, Intent intent) {
	};
	
	protected void configureFilter(IntentFilter filter) {
	};

	/**
	 * sysInfo[1] must parse as an integer; a Flyme level from KITKAT up adds pad10 top padding.
	 */
	protected void applyStatusBarPadding(View topView, boolean isFlymeOS, boolean miuiOS, String[] sysInfo) {
		if (null == topView) return;
		if (isFlymeOS) {
			if (Integer.valueOf(sysInfo[1]) >= Build.VERSION_CODES.KITKAT) {
				topView.setPadding(0, (int) getResources().getDimension(R.dimen.pad10), 0, 0);
			} else {
				topView.setPadding(0, 0, 0, 0);
			}
		}

	};
	
	protected abstract void initViews();
	
	protected abstract void initData();

	protected abstract void initListeners();

	protected abstract View getTopView();

	protected void initFilter() {
		filter = new IntentFilter();
	}
	
	/**
	 * The filter must exist before configureFilter fills it, and registration comes last so the
	 * added actions take effect; the receiver stored here is the one onDestroy unregisters.
	 */
	protected void registerBroadcast() {
		initFilter();
		configureFilter(filter);
		receiver = new AppCompatActivityReceiver(this);
		registerReceiver(receiver, filter);
	}
	
	protected void onInitComplete() {}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		registerBroadcast();
		// Views are built before getTopView is asked for the view to pad.
		initViews();
		applyStatusBarPadding(getTopView(), BaseApplication.isMeizuFlymeOS, BaseApplication.isMiui, BaseApplication.handSetInfo);
		initData();
		initListeners();
		if (BaseApplication.autoCallInit) {
			onInitComplete();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver created in registerBroadcast, so onCreate must have reached
		// that call.
		unregisterReceiver(receiver);
		TitleView.showInput(false, this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (finishRequested) {
			finish();
		}
	}
}
