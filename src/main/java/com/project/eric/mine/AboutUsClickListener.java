/*
 * Click handler attached to the about-us row by MineFragment$$ViewBinder; the debouncing base
 * class filters rapid repeats and passes each remaining click to MineFragment.onClick.
 */
package com.project.eric.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  AboutUsClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
