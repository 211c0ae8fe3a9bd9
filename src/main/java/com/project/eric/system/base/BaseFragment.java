/*
 * Base fragment with three setup steps. onCreate registers a broadcast receiver on the host
 * activity. onCreateView builds the view through createView, bindView, initViews and
 * initListeners. onActivityCreated attaches a gesture detector to the root view. FragmentReceiver
 * relays broadcasts to onBroadcastReceived, and FragmentGestureListener turns horizontal flings
 * into onSwipeLeft or onSwipeRight.
 */
package com.project.eric.system.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
	private View	rootView;
	/**
	 * Created in onActivityCreated and fed the root view's touches, so flings call the swipe
	 * callbacks.
	 */
	private GestureDetector.SimpleOnGestureListener	gestureListener;
	private final BroadcastReceiver				receiver		= new FragmentReceiver(this);

	protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	protected abstract void initViews();

	protected void onBroadcastReceived(Context context, Intent intent) {
	};
	
	protected void configureFilter(IntentFilter filter) {
	};

	protected abstract void bindView(View view);

	protected abstract void initListeners();



	protected void onSwipeRight() {
	}

	protected void onSwipeLeft() {
	}

	protected void onInitComplete() {
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		gestureListener = new FragmentGestureListener(this);
		// rootView was set in onCreateView, which runs before onActivityCreated, so here it holds
		// whatever createView returned.
		rootView.setOnTouchListener(new FragmentTouchListener(new GestureDetector(getActivity(), gestureListener)));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 注册广播
		IntentFilter filter = new IntentFilter();
		// Subclasses always receive this action, in addition to whatever configureFilter adds.
		filter.addAction("action_broadcast_net_change_available");
		configureFilter(filter);
		getActivity().registerReceiver(receiver, filter);

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = createView(inflater, container, savedInstanceState);
		bindView(rootView);
		initViews();
		initListeners();
		if (BaseApplication.autoCallInit) {
			onInitComplete();
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		if (receiver != null) {
		// Unregisters from the same host activity that onCreate registered against.
		getActivity().unregisterReceiver(receiver);
		}
		super.onDestroy();
	}


}
