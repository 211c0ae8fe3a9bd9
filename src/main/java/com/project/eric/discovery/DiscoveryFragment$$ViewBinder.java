package com.project.eric.discovery;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Fills the fragment's bound fields from the inflated layout; both views are required, so a
 * missing id fails at bind time.
 */
public class DiscoveryFragment$$ViewBinder<T extends com.project.eric.discovery.DiscoveryFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The numeric ids must match the resource ids used in the fragment's annotations.
    view = finder.findRequiredView(source, 2131493032, "field 'discoverTitleView'");
    target.discoverTitleView = finder.castView(view, 2131493032, "field 'discoverTitleView'");
    view = finder.findRequiredView(source, 2131493033, "field 'discoverPullListView'");
    target.discoverPullListView = finder.castView(view, 2131493033, "field 'discoverPullListView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbind means any later access to these views throws a null pointer
    // error.
    target.discoverTitleView = null;
    target.discoverPullListView = null;
  }
}
