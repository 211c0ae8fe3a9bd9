/*
 * Debounced click handler for the often-questions view, the only one MineFragment$$ViewBinder
 * attaches without a field; it forwards each click to MineFragment.onClick.
 */
package com.project.eric.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OftenQuestionsClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  OftenQuestionsClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
