/*
 * Opens InfoActivity from a grid cell, using the adapter's context. Unlike HomeItemClickListener,
 * it passes no bundle, so no FigureItem is sent here.
 */
package com.project.eric.home.adapter;

import android.view.View;

import com.project.eric.home.activity.InfoActivity;
import com.project.eric.system.util.ActivityNavigator;

class BusinessItemClickListener implements View.OnClickListener {
    final BusinessGridAdapter adapter;

    BusinessItemClickListener(BusinessGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.gotoActivity(adapter.context, InfoActivity.class);
    }
}
