/*
 * Connects MainActivity's bound fields to the views in its layout and clears them again. bind
 * looks up each id as a required view, labelled with the field name for error messages, and casts
 * it to the field's type; unbind nulls every field that bind set. Each id here matches the @Bind
 * annotation on the corresponding field.
 */
package com.project.eric.system.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.project.eric.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the layout rather than returning null, and
        // names the field in its message.
        view = finder.findRequiredView(source, R.id.main_flayout, "field 'mainFLayout'");
        target.mainFLayout = finder.castView(view, R.id.main_flayout, "field 'mainFLayout'");
        view = finder.findRequiredView(source, R.id.main_rbtn_home, "field 'mainRbtnHome'");
        target.mainRbtnHome = finder.castView(view, R.id.main_rbtn_home, "field 'mainRbtnHome'");
        view = finder.findRequiredView(source, R.id.main_rbtn_mine, "field 'mainRbtnMine'");
        target.mainRbtnMine = finder.castView(view, R.id.main_rbtn_mine, "field 'mainRbtnMine'");
        view = finder.findRequiredView(source, R.id.main_rgs, "field 'mainGroup'");
        target.mainGroup = finder.castView(view, R.id.main_rgs, "field 'mainGroup'");
        view = finder.findRequiredView(source, R.id.main_rbtn_discover, "field 'mainRbtnDiscover'");
        target.mainRbtnDiscover = finder.castView(view, R.id.main_rbtn_discover, "field 'mainRbtnDiscover'");
        view = finder.findRequiredView(source, R.id.main_rbtn_news, "field 'mainRbtnNews'");
        target.mainRbtnNews = finder.castView(view, R.id.main_rbtn_news, "field 'mainRbtnNews'");
        view = finder.findRequiredView(source, R.id.main_rbtn_photo, "field 'mainRbtnPhoto'");
        target.mainRbtnPhoto = finder.castView(view, R.id.main_rbtn_photo, "field 'mainRbtnPhoto'");
    }

    @Override
    public void unbind(T target) {
        // Reached through ButterKnife.unbind in MainActivity.onDestroy, so the fields stop holding
        // views once the activity is gone.
        target.mainFLayout = null;
        target.mainRbtnHome = null;
        target.mainRbtnMine = null;
        target.mainGroup = null;
        target.mainRbtnDiscover = null;
        target.mainRbtnNews = null;
        target.mainRbtnPhoto = null;
    }
}
