/*
 * Looks up the title view and the pull-to-refresh list by id in the given source and assigns them
 * to the fragment's fields. unbind nulls both fields, so the fragment no longer holds the
 * destroyed views.
 */
package com.project.eric.discovery;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class DiscoveryFragment$$ViewBinder<T extends com.project.eric.discovery.DiscoveryFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // field's type; each error names the field.
    view = finder.findRequiredView(source, R.id.discover_title_view, "field 'discoverTitleView'");
    target.discoverTitleView = finder.castView(view, R.id.discover_title_view, "field 'discoverTitleView'");
    view = finder.findRequiredView(source, R.id.discover_pullListView, "field 'discoverPullListView'");
    target.discoverPullListView = finder.castView(view, R.id.discover_pullListView, "field 'discoverPullListView'");
  }

  @Override
  public void unbind(T target) {
    target.discoverTitleView = null;
    target.discoverPullListView = null;
  }
}
