/*
 * Binds the FAQ screen's title bar and pull-to-refresh list by ID, failing with a message naming
 * the field if either is missing, and nulls both on unbind.
 */
package com.project.eric.mine.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class OftenQuestionsActivity$$ViewBinder<T extends OftenQuestionsActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.oftenTitleView = finder.castView(finder.findRequiredView(source, R.id.often_title_view, "field 'oftenTitleView'"), R.id.often_title_view, "field 'oftenTitleView'");
        target.oftenPullListView = finder.castView(finder.findRequiredView(source, R.id.often_pull_list_view, "field 'oftenPullListView'"), R.id.often_pull_list_view, "field 'oftenPullListView'");
    }

    @Override
    public void unbind(T target) {
        target.oftenTitleView = null;
        target.oftenPullListView = null;
    }
}
