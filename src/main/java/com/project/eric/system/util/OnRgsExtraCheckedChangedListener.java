package com.project.eric.system.util;

import android.widget.RadioGroup;

/**
 * Called by {@link FragmentTabController} after it has shown the fragment of the checked tab.
 */
public interface OnRgsExtraCheckedChangedListener {

	/**
	 * On rgs extra checked changed.
	 *
	 * @param radioGroup the radio group
	 * @param checkedId the checked id
	 * @param index the index of the checked child, which is also the index of the fragment shown
	 */
	public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
}
