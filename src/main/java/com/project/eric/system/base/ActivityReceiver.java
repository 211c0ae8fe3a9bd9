/*
 * Forwards every broadcast delivered to it to the owning BaseActivity's onBroadcastReceived, so
 * subclasses handle broadcasts by overriding that hook.
 */
package com.project.eric.system.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityReceiver extends BroadcastReceiver {
	final BaseActivity owner;
	
	ActivityReceiver(BaseActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		owner.onBroadcastReceived(context, intent);
	}

}
