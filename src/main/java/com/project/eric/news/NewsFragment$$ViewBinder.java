/*
 * Fills NewsFragment's title field with a view taken from the source and nulls it on unbind, so
 * the field refers to a view only between bind and unbind.
 */
package com.project.eric.news;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

/**
 * Binds the title view of NewsFragment; findRequiredView fails if news_fragment lacks the id.
 */
public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.discover_title_view, "field 'discoverTitleView'");
    // castView casts the found view to the field's declared type.
    target.discoverTitleView = finder.castView(view, R.id.discover_title_view, "field 'discoverTitleView'");
  }

  @Override public void unbind(T target) {
    target.discoverTitleView = null;
  }
}
