/*
 * Relays each broadcast received on the host activity to the owning BaseFragment's
 * onBroadcastReceived, so subclasses can override it.
 */
package com.project.eric.system.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FragmentReceiver extends BroadcastReceiver {
	final BaseFragment	owner;

	FragmentReceiver(BaseFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		owner.onBroadcastReceived(context, intent);
	}
}
