/*
 * Fills the question holder's three fields with views looked up in the source by id and nulls them
 * again on unbind; the fields refer to views only between a bind call and the unbind that follows
 * it.
 */
package com.project.eric.mine.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.project.eric.R;

/**
 * Binds the three holder fields; mine_item_questionlist must contain all three ids.
 */
public class OftenListAdapter$ViewHolder$$ViewBinder<T extends OftenListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description, so the error names the field
    // that lost its view.
    view = finder.findRequiredView(source, R.id.item_txt_question_name, "field 'itemTxtQuestionName'");
    target.itemTxtQuestionName = finder.castView(view, R.id.item_txt_question_name, "field 'itemTxtQuestionName'");
    view = finder.findRequiredView(source, R.id.item_txt_question_content, "field 'itemTxtQuestionContent'");
    target.itemTxtQuestionContent = finder.castView(view, R.id.item_txt_question_content, "field 'itemTxtQuestionContent'");
    view = finder.findRequiredView(source, R.id.item_txt_question_answer, "field 'itemTxtQuestionAnswer'");
    target.itemTxtQuestionAnswer = finder.castView(view, R.id.item_txt_question_answer, "field 'itemTxtQuestionAnswer'");
  }

  @Override public void unbind(T target) {
    // Nulling every field drops the holder's references to the views it was bound to.
    target.itemTxtQuestionName = null;
    target.itemTxtQuestionContent = null;
    target.itemTxtQuestionAnswer = null;
  }
}
