package com.project.eric.system.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.ArrayList;

/**
 * Shows one fragment per tab: child i of the radio group shows fragment i. Fragments are added once
 * and then only shown or hidden.
 */
public class FragmentTabController implements RadioGroup.OnCheckedChangeListener {

	private final FragmentManager fragmentManager;
	private final ArrayList<Fragment> fragments;
	private final int containerId;
	private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

	/**
	 * Shows fragment 0 at once.
	 *
	 * @param fragmentManager the fragment manager
	 * @param fragments the fragments, in the order of the group's children
	 * @param containerId the container view id
	 * @param radioGroup the radio group
	 */
	public FragmentTabController(FragmentManager fragmentManager, ArrayList<Fragment> fragments, int containerId, RadioGroup radioGroup) {
		this.fragmentManager = fragmentManager;
		this.fragments = fragments;
		this.containerId = containerId;
		// Tab 0 shows before the listener is set. No callback fires for it, and the group's
		// checked child is not consulted.
		showTab(0);
		radioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// This maps the checked id to its child index. A checkedId of -1, from a cleared check,
		// matches no child, so nothing changes.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i).getId() == checkedId) {
				showTab(i);
				if (onRgsExtraCheckedChangedListener != null) {
					onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, i);
				}
				break;
			}
		}
	}

	private void showTab(int index) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			if (i == index) {
				// Each fragment is added once. Later switches only show or hide it, so each
				// fragment keeps its view and state.
				if (!fragment.isAdded()) {
					ft.add(containerId, fragment);
				}
				ft.show(fragment);
			} else if (fragment.isAdded()) {
				ft.hide(fragment);
			}
		}
		ft.commit();
		// 立即执行，快速切换时不会重复添加同一个fragment
		fragmentManager.executePendingTransactions();
	}

	/**
	 * Sets the listener called after each tab switch.
	 *
	 * @param listener the listener
	 */
	public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener listener) {
		this.onRgsExtraCheckedChangedListener = listener;
	}
}
