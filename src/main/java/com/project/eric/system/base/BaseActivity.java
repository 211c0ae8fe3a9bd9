package com.project.eric.system.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.project.eric.system.R;
import com.project.eric.system.view.TitleView;

import java.util.ArrayList;

/**
 * Base activity that wires a broadcast receiver and a fixed init order into onCreate.
 */
public abstract class BaseActivity extends Activity {
	public static ArrayList<Activity>	activities			= new ArrayList<Activity>(); // 存放集合中所有的activity

	/**
	 * Once true, every BaseActivity calls finish on its next onResume.
	 */
	public static boolean				finishRequested		= false;												// 如若为true则全关闭
	
	public IntentFilter	filter;
	public BroadcastReceiver	receiver;
	
	protected abstract int getLayoutId();

	protected void onBroadcastReceived(Context context, Intent intent) {
	};
	
	protected void configureFilter(IntentFilter filter) {
	};

	/**
	 * Only the Flyme flag is checked; sysInfo[1] must parse as an integer or Integer.valueOf
	 * throws. Levels from KITKAT up add the pad10 top padding, lower values clear it.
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
	
	/**
	 * Subclasses that override this must assign filter, since registerBroadcast passes it straight
	 * to registerReceiver.
	 */
	protected void initFilter() {
		filter = new IntentFilter();
	}

	protected void registerBroadcast() {
		initFilter();
		configureFilter(filter);
		receiver = new ActivityReceiver(this);
		registerReceiver(receiver, filter);
	}
	
	protected void onInitComplete() {}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * The receiver is registered before initViews, so broadcasts may arrive before views exist.
	 * configureFilter runs inside registerBroadcast, so actions added there reach the receiver.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		registerBroadcast();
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
		// The receiver is registered in onCreate, so each create pairs with exactly this one
		// unregister.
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
