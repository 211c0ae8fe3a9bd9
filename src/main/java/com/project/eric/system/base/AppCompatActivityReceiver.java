/*
 * Relays each received broadcast, with its context and intent unchanged, to the owning
 * BaseAppCompatActivity's onBroadcastReceived hook, which subclasses override.
 */
package com.project.eric.system.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AppCompatActivityReceiver extends BroadcastReceiver {
	final BaseAppCompatActivity owner;
	
	AppCompatActivityReceiver(BaseAppCompatActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		owner.onBroadcastReceived(context, intent);
	}

}
