/*
 * Holds process-wide static state read by the base activities and fragment. The device flags and
 * handset info come from SystemUtil when the class loads. onCreate calls LogUtil.closeLog, stores
 * the application context and sets up the image loader and ImageToolProvider files before any
 * activity starts.
 */
package com.project.eric.system.base;

import android.app.Application;
import android.content.Context;

import com.project.eric.system.entity.UserBean;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.util.ImageToolProvider;
import com.project.eric.system.util.LogUtil;
import com.project.eric.system.util.SystemUtil;

public class BaseApplication extends Application {

	public static Context			context;

	public static ImageLoaderHelper	imageManager;								// 图形处理类

	public static UserBean			userInfo					= null;			// 个人信息

	public static boolean			isMeizuFlymeOS				= SystemUtil.isMeizuFlymeOS();

	public static boolean			isMiui						= SystemUtil.isMIUI();

	public static String[]			handSetInfo					= SystemUtil.getHandSetInfo();

	public static ServiceInfo		serviceInfo					= null;

	/**
	 * When true, the base activities and BaseFragment call onInitComplete at the end of their
	 * setup.
	 */
	public static boolean			autoCallInit				= true;

	public static boolean isReady = false;

	public static boolean isPending = false;

	private void initApp() {
		LogUtil.closeLog();
		context = getApplicationContext();
		ImageLoaderHelper.getInstance().initImageLoader(this);
		ImageToolProvider.createFile(this);
		imageManager = ImageLoaderHelper.getInstance();
		imageManager.initImageLoader(context);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initApp();
	}

}
