/*
 * Forwards taps on the content text to InfoActivity.onClick. The ButterKnife debouncing base
 * ignores repeated clicks in quick succession, so a quick double tap makes one call.
 */
package com.project.eric.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContentClickListener
  extends DebouncingOnClickListener {
  final InfoActivity$$ViewBinder binder;

  final InfoActivity activity;

  ContentClickListener(
    InfoActivity$$ViewBinder binder,
    InfoActivity activity
  ) {
    super();
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
