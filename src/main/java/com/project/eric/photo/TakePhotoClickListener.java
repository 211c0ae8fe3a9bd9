package com.project.eric.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the take-photo text. The binder field is stored but never read.
 */
class TakePhotoClickListener extends DebouncingOnClickListener {
  final PhotoFragment$$ViewBinder binder;
  final PhotoFragment fragment;

  TakePhotoClickListener(PhotoFragment$$ViewBinder binder, PhotoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * This runs only for clicks the debouncing base lets through. fragment.onClick takes no view.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
