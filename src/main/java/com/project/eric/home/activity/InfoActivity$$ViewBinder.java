/*
 * Looks up each annotated view of an InfoActivity in the given source, casts it to the field's
 * type and stores it. It then attaches click listeners to the content text and the attention text.
 * unbind clears the same five fields, so the activity no longer holds the views.
 */
package com.project.eric.home.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent, so every id here
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.mine_titleView, "field 'mineTitleView'");
    target.mineTitleView = finder.castView(view, R.id.mine_titleView, "field 'mineTitleView'");
    view = finder.findRequiredView(source, R.id.info_img_content, "field 'infoImgContent'");
    target.infoImgContent = finder.castView(view, R.id.info_img_content, "field 'infoImgContent'");
    view = finder.findRequiredView(source, R.id.info_txt_content_title, "field 'infoTxtContentTitle'");
    target.infoTxtContentTitle = finder.castView(view, R.id.info_txt_content_title, "field 'infoTxtContentTitle'");
    view = finder.findRequiredView(source, R.id.info_txt_content_content, "field 'infoTxtContentContent' and method 'onClick'");
    target.infoTxtContentContent = finder.castView(view, R.id.info_txt_content_content, "field 'infoTxtContentContent'");
    // The listener holds the target, so a click lands in its onClick, which switches on the view
    // id.
    view.setOnClickListener(new ContentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.info_txt_attention, "field 'infoTxtAttention' and method 'onClick'");
    target.infoTxtAttention = finder.castView(view, R.id.info_txt_attention, "field 'infoTxtAttention'");
    view.setOnClickListener(new AttentionClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mineTitleView = null;
    target.infoImgContent = null;
    target.infoTxtContentTitle = null;
    target.infoTxtContentContent = null;
    target.infoTxtAttention = null;
  }
}
