/*
 * Fills a BusinessGridAdapter.ViewHolder with the cell's image, text and clickable layout, looking
 * each id up in the source view and casting it to the field's type. unbind sets the three fields
 * back to null. A missing id makes findRequiredView fail with the quoted field description, so the
 * cell layout must contain all three.
 */
package com.project.eric.home.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class BusinessGridAdapter$ViewHolder$$ViewBinder<T extends BusinessGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_home_img_business, "field 'itemHomeImgBusiness'");
    target.itemHomeImgBusiness = finder.castView(view, R.id.item_home_img_business, "field 'itemHomeImgBusiness'");
    view = finder.findRequiredView(source, R.id.item_home_txt_business, "field 'itemHomeTxtBusiness'");
    target.itemHomeTxtBusiness = finder.castView(view, R.id.item_home_txt_business, "field 'itemHomeTxtBusiness'");
    view = finder.findRequiredView(source, R.id.item_lLayout, "field 'itemLLayout'");
    target.itemLLayout = finder.castView(view, R.id.item_lLayout, "field 'itemLLayout'");
  }

  @Override public void unbind(T target) {
    target.itemHomeImgBusiness = null;
    target.itemHomeTxtBusiness = null;
    target.itemLLayout = null;
  }
}
