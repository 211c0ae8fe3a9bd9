/*
 * Wires InformationFragment's two views: bind looks up each required id in the source, casts it to
 * the field's type and assigns it to the target, failing with the quoted description if a view is
 * absent; unbind sets both fields back to null.
 */
package com.project.eric.information;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_title_view, "field 'homeTitleView'");
    target.homeTitleView = finder.castView(view, R.id.home_title_view, "field 'homeTitleView'");
    view = finder.findRequiredView(source, R.id.home_pull_list_view, "field 'homePullListView'");
    target.homePullListView = finder.castView(view, R.id.home_pull_list_view, "field 'homePullListView'");
  }

  @Override public void unbind(T target) {
    target.homeTitleView = null;
    target.homePullListView = null;
  }
}
