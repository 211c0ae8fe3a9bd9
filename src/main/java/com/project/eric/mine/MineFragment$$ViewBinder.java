/*
 * Connects MineFragment to its layout. For each id, bind finds the required view in the source,
 * casts it to the field type and stores it on the target. Seven clickable views also get a
 * listener that holds this binder and the target and forwards to the target's onClick. unbind
 * nulls the ten fields but leaves the listeners in place on the views.
 */
package com.project.eric.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_title_view, "field 'mineTitleView'");
    target.mineTitleView = finder.castView(view, R.id.mine_title_view, "field 'mineTitleView'");
    // When a description names both a field and a method, a missing view's error says which
    // bindings needed it.
    view = finder.findRequiredView(source, R.id.mine_simpleDraweeView, "field 'mineSimpleDraweeView' and method 'onClick'");
    target.mineSimpleDraweeView = finder.castView(view, R.id.mine_simpleDraweeView, "field 'mineSimpleDraweeView'");
    // Each clickable view gets its own listener object, but all of them end in the single onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new SimpleDraweeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_txt_state, "field 'mineTxtState' and method 'onClick'");
    target.mineTxtState = finder.castView(view, R.id.mine_txt_state, "field 'mineTxtState'");
    view.setOnClickListener(new TxtStateClickListener(this, target));
    // The two hotline text views and the about-us image are bound as fields only, with no click
    // handling.
    view = finder.findRequiredView(source, R.id.mine_txt_customerHotline, "field 'mineTxtCustomerHotline'");
    target.mineTxtCustomerHotline = finder.castView(view, R.id.mine_txt_customerHotline, "field 'mineTxtCustomerHotline'");
    view = finder.findRequiredView(source, R.id.mine_txt_customerHotlineNum, "field 'mineTxtCustomerHotlineNum'");
    target.mineTxtCustomerHotlineNum = finder.castView(view, R.id.mine_txt_customerHotlineNum, "field 'mineTxtCustomerHotlineNum'");
    view = finder.findRequiredView(source, R.id.mine_rLayout_hotline, "field 'mineRLayoutHotline' and method 'onClick'");
    target.mineRLayoutHotline = finder.castView(view, R.id.mine_rLayout_hotline, "field 'mineRLayoutHotline'");
    view.setOnClickListener(new HotlineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_aboutUs, "field 'imgAboutUs'");
    target.imgAboutUs = finder.castView(view, R.id.img_aboutUs, "field 'imgAboutUs'");
    view = finder.findRequiredView(source, R.id.mine_rLayout_aboutUs, "field 'mineRLayoutAboutUs' and method 'onClick'");
    target.mineRLayoutAboutUs = finder.castView(view, R.id.mine_rLayout_aboutUs, "field 'mineRLayoutAboutUs'");
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_rLayout_setting, "field 'mineRLayoutSetting' and method 'onClick'");
    target.mineRLayoutSetting = finder.castView(view, R.id.mine_rLayout_setting, "field 'mineRLayoutSetting'");
    view.setOnClickListener(new SettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_btn_exitLogin, "field 'mineBtnExitLogin' and method 'onClick'");
    target.mineBtnExitLogin = finder.castView(view, R.id.mine_btn_exitLogin, "field 'mineBtnExitLogin'");
    view.setOnClickListener(new ExitLoginClickListener(this, target));
    // This view has no field, only a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mine_oftenQuestions, "method 'onClick'");
    view.setOnClickListener(new OftenQuestionsClickListener(this, target));
  }

  /**
   * Listeners set in bind stay attached and keep referencing the target after this runs.
   */
  @Override public void unbind(T target) {
    target.mineTitleView = null;
    target.mineSimpleDraweeView = null;
    target.mineTxtState = null;
    target.mineTxtCustomerHotline = null;
    target.mineTxtCustomerHotlineNum = null;
    target.mineRLayoutHotline = null;
    target.imgAboutUs = null;
    target.mineRLayoutAboutUs = null;
    target.mineRLayoutSetting = null;
    target.mineBtnExitLogin = null;
  }
}
