/*
 * Shows a list of strings taken from an ArrayList in mode 0 or from an array in mode 1; the
 * constructor chosen sets the mode and leaves the other source null. An optional selected position
 * puts a check mark on that row only, and showCheck shows or hides a second check image on every
 * row.
 */
package com.project.eric.system.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.eric.R;

import java.util.ArrayList;

public class TextListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> list;
	private String[] items;
	/**
	 * -1 means no row is marked.
	 */
	private int selectedPosition = -1;

	private boolean showCheck = false;

	// 0: items come from the list, 1: items come from the array
	private int mode = 0;

	public TextListAdapter(Context context, ArrayList<String> list) {
		this.context = context;
		this.list = list;
		this.mode = 0;
	}

	public TextListAdapter(Context context, ArrayList<String> list,
			int selected) {
		this.context = context;
		this.list = list;
		this.mode = 0;
		selectedPosition = selected;
	}

	public TextListAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
		this.mode = 1;
	}

	public TextListAdapter(Context context, String[] items, int selected) {
		this.context = context;
		this.items = items;
		this.mode = 1;
		selectedPosition = selected;
	}

	/**
	 * The only constructor that can turn showCheck on; the selection stays at -1 here.
	 */
	public TextListAdapter(Context context, String[] items, boolean showCheck) {
		this.context = context;
		this.items = items;
		this.showCheck = showCheck;
		this.mode = 1;
	}

	@Override
	public int getCount() {
		// The mode picks the source, so a list-based adapter never reads items.
		return mode == 0 ? list.size() : items.length;
	}

	@Override
	public Object getItem(int position) {
		return mode == 0 ? list.get(position) : items[position];

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ListItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.text_list_item, null);
			holder = new ListItemHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.text_list_item_text);
			holder.check = (ImageView) convertView.findViewById(R.id.text_list_item_check);
			holder.checkLayout = (ImageView) convertView
					.findViewById(R.id.text_list_item_check_layout);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}

		// Visibility is set on both branches so recycled rows do not keep the previous setting.
		if (showCheck) {
			holder.checkLayout.setVisibility(View.VISIBLE);
		} else {
			holder.checkLayout.setVisibility(View.GONE);
		}

		if (mode == 0) {
			holder.title.setText(list.get(position));
		} else {
			holder.title.setText(items[position]);
		}

		// With selectedPosition 2, row 2 shows the check and every other row hides it; -1 hides it
		// everywhere.
		if (selectedPosition > -1) {
			if (position == selectedPosition) {
				holder.check.setVisibility(View.VISIBLE);
			} else {
				holder.check.setVisibility(View.GONE);
			}
		} else {
			holder.check.setVisibility(View.GONE);
		}

		return convertView;
	}
}
