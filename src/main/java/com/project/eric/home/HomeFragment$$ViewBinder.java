/*
 * Finds the home title view and the pull-to-refresh grid by id in the source and assigns them to
 * the fragment's fields. unbind nulls both, and HomeMessageHandler checks the grid field to drop
 * replies that arrive after the view is gone.
 */
package com.project.eric.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class HomeFragment$$ViewBinder<T extends com.project.eric.home.HomeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_title_view, "field 'homeTitleView'");
    target.homeTitleView = finder.castView(view, R.id.home_title_view, "field 'homeTitleView'");
    view = finder.findRequiredView(source, R.id.home_pullGrid_view, "field 'homePullGridView'");
    target.homePullGridView = finder.castView(view, R.id.home_pullGrid_view, "field 'homePullGridView'");
  }

  @Override
  public void unbind(T target) {
    target.homeTitleView = null;
    target.homePullGridView = null;
  }
}
