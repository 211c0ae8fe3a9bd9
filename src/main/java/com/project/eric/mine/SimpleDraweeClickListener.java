/*
 * Forwards debounced taps on the SimpleDraweeView to MineFragment.onClick, whose matching case
 * shows a toast.
 */
package com.project.eric.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimpleDraweeClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  SimpleDraweeClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
