package com.project.eric.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HomeFragment$$ViewBinder<T extends com.project.eric.home.HomeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493034, "field 'homeTitleView'");
    target.homeTitleView = finder.castView(view, 2131493034, "field 'homeTitleView'");
    view = finder.findRequiredView(source, 2131493035, "field 'homePullGridView'");
    target.homePullGridView = finder.castView(view, 2131493035, "field 'homePullGridView'");
  }

  @Override
  public void unbind(T target) {
    target.homeTitleView = null;
    target.homePullGridView = null;
  }
}
