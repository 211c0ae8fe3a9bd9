/*
 * Binds the five views of a HomeListAdapter.ViewHolder by looking each id up in the row view and
 * casting it to the field's type. unbind sets all five back to null. No listeners are set here;
 * HomeListAdapter attaches the row click listener itself on every bind.
 */
package com.project.eric.home.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The same ViewHolder binds both row layouts, home_item_list and home_item_list_new, so each
    // must contain every id here. findRequiredView fails with the quoted description when one is
    // missing.
    view = finder.findRequiredView(source, R.id.item_home_img_content, "field 'itemHomeImgContent'");
    target.itemHomeImgContent = finder.castView(view, R.id.item_home_img_content, "field 'itemHomeImgContent'");
    view = finder.findRequiredView(source, R.id.item_home_txt_content_title, "field 'itemHomeTxtContentTitle'");
    target.itemHomeTxtContentTitle = finder.castView(view, R.id.item_home_txt_content_title, "field 'itemHomeTxtContentTitle'");
    view = finder.findRequiredView(source, R.id.item_home_txt_content_content, "field 'itemHomeTxtContentContent'");
    target.itemHomeTxtContentContent = finder.castView(view, R.id.item_home_txt_content_content, "field 'itemHomeTxtContentContent'");
    view = finder.findRequiredView(source, R.id.item_home_img_info, "field 'itemHomeImgInfo'");
    target.itemHomeImgInfo = finder.castView(view, R.id.item_home_img_info, "field 'itemHomeImgInfo'");
    view = finder.findRequiredView(source, R.id.item_lLayout, "field 'itemLLayout'");
    target.itemLLayout = finder.castView(view, R.id.item_lLayout, "field 'itemLLayout'");
  }

  /**
   * Only the references are dropped; the views and any listeners on them are left as they are.
   */
  @Override public void unbind(T target) {
    target.itemHomeImgContent = null;
    target.itemHomeTxtContentTitle = null;
    target.itemHomeTxtContentContent = null;
    target.itemHomeImgInfo = null;
    target.itemLLayout = null;
  }
}
