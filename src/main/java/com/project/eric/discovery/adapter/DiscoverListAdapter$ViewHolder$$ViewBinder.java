/*
 * Fills a list row's ViewHolder with its image view and three text views, found by id in the row
 * view, and nulls those fields on unbind. A missing id or a view of the wrong type makes the bind
 * fail with an error that names the holder field.
 */
package com.project.eric.discovery.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class DiscoverListAdapter$ViewHolder$$ViewBinder<T extends com.project.eric.discovery.adapter.DiscoverListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs a layout id with the holder field it fills. A new holder field needs both
    // a lookup here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.discover_item_img, "field 'itemImgDiscover'");
    target.itemImgDiscover = finder.castView(view, R.id.discover_item_img, "field 'itemImgDiscover'");
    view = finder.findRequiredView(source, R.id.discover_item_name, "field 'itemTxtName'");
    target.itemTxtName = finder.castView(view, R.id.discover_item_name, "field 'itemTxtName'");
    view = finder.findRequiredView(source, R.id.discover_item_mood, "field 'itemTxtMood'");
    target.itemTxtMood = finder.castView(view, R.id.discover_item_mood, "field 'itemTxtMood'");
    view = finder.findRequiredView(source, R.id.discover_item_time, "field 'itemTxtTime'");
    target.itemTxtTime = finder.castView(view, R.id.discover_item_time, "field 'itemTxtTime'");
  }

  @Override
  public void unbind(T target) {
    target.itemImgDiscover = null;
    target.itemTxtName = null;
    target.itemTxtMood = null;
    target.itemTxtTime = null;
  }
}
