/*
 * Grid adapter that inflates one business cell per position and reuses recycled views through a
 * ViewHolder kept in the view's tag. Each call gives the cell's outer layout a
 * BusinessItemClickListener, which opens InfoActivity.
 */
package com.project.eric.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.project.eric.R;
import com.project.eric.system.base.BaseListAdapter;

import java.util.List;

public class BusinessGridAdapter extends BaseListAdapter<Object> {

    public BusinessGridAdapter(Context context, List<Object> list) {
        super(context, list);
    }

    @Override
    public View getConvertView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A fresh view gets its holder stored as the tag; the cast in the else branch relies on
        // every recycled view having come through this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_item_business, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener replaces the old one on each call, so a recycled cell never stacks
        // listeners; it carries no position, so every cell opens the same screen.
        holder.itemLLayout.setOnClickListener(new BusinessItemClickListener(this));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_home_img_business)
        ImageView itemHomeImgBusiness;
        @Bind(R.id.item_home_txt_business)
        TextView itemHomeTxtBusiness;
        @Bind(R.id.item_lLayout)
        LinearLayout itemLLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
