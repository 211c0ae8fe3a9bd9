package com.project.eric.discovery.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the four row views of a ViewHolder; each id is required, so a layout missing one fails at
 * bind time.
 */
public class DiscoverListAdapter$ViewHolder$$ViewBinder<T extends com.project.eric.discovery.adapter.DiscoverListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // These numeric ids must match the resource ids named in ViewHolder's annotations.
    view = finder.findRequiredView(source, 2131493063, "field 'itemImgDiscover'");
    target.itemImgDiscover = finder.castView(view, 2131493063, "field 'itemImgDiscover'");
    view = finder.findRequiredView(source, 2131493064, "field 'itemTxtName'");
    target.itemTxtName = finder.castView(view, 2131493064, "field 'itemTxtName'");
    view = finder.findRequiredView(source, 2131493065, "field 'itemTxtMood'");
    target.itemTxtMood = finder.castView(view, 2131493065, "field 'itemTxtMood'");
    view = finder.findRequiredView(source, 2131493066, "field 'itemTxtTime'");
    target.itemTxtTime = finder.castView(view, 2131493066, "field 'itemTxtTime'");
  }

  @Override
  public void unbind(T target) {
    // Releases the holder's view references.
    target.itemImgDiscover = null;
    target.itemTxtName = null;
    target.itemTxtMood = null;
    target.itemTxtTime = null;
  }
}
