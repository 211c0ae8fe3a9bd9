/*
 * Fills rows of a FAQ list, putting each FaqItem's question into the row's name text view and its
 * answer into the content text view. Rows are recycled through a ViewHolder kept as the view's
 * tag, so inflation and view lookup happen once per row view. The context and data fields are
 * inherited from BaseListAdapter.
 */
package com.project.eric.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.project.eric.R;
import com.project.eric.mine.model.FaqItem;
import com.project.eric.system.base.BaseListAdapter;

import java.util.List;

public class OftenListAdapter extends BaseListAdapter<FaqItem> {
    public OftenListAdapter(Context context, List<FaqItem> data) {
        super(context, data);
    }

    @Override
    public View getConvertView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a freshly inflated row gets a holder and tag, so getTag on a recycled row always
        // returns a ViewHolder.
        if (convertView == null) {
            // Passing the parent with false takes layout params from the list without attaching
            // the row, which the list does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_item_questionlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Empty text is cleared, so a recycled view does not keep the previous row's text.
        if (!TextUtils.isEmpty(data.get(position).getQuestion())) {
            holder.itemTxtQuestionName.setText(data.get(position).getQuestion());
        } else {
            holder.itemTxtQuestionName.setText("");
        }
        if (!TextUtils.isEmpty(data.get(position).getAnswer())) {
            holder.itemTxtQuestionContent.setText(data.get(position).getAnswer());
        } else {
            holder.itemTxtQuestionContent.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_txt_question_name)
        TextView itemTxtQuestionName;
        @Bind(R.id.item_txt_question_content)
        TextView itemTxtQuestionContent;
        @Bind(R.id.item_txt_question_answer)
        TextView itemTxtQuestionAnswer;

        ViewHolder(View view) {
            // ButterKnife fills the annotated fields from the row view, so each bound id must
            // exist in mine_item_questionlist.
            ButterKnife.bind(this, view);
        }
    }
}
