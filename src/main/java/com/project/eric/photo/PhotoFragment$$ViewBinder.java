package com.project.eric.photo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

/**
 * Binds the take-photo text and forwards its clicks to target.onClick through a debouncing
 * listener.
 */
public class PhotoFragment$$ViewBinder<T extends PhotoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id reports both
    // uses.
    view = finder.findRequiredView(source, R.id.photo_txt_take_photo, "field 'photoTxtTakePhoto' and method 'onClick'");
    target.photoTxtTakePhoto = finder.castView(view, R.id.photo_txt_take_photo, "field 'photoTxtTakePhoto'");
    // The debouncing base drops further clicks until the main thread re-enables it, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new TakePhotoClickListener(this, target));
  }

  /**
   * The listener stays attached to the view. Only the field reference is cleared.
   */
  @Override public void unbind(T target) {
    target.photoTxtTakePhoto = null;
  }
}
