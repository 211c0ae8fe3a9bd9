/*
 * Adapter base that backs a list view with a List. It leaves row creation to getConvertView and
 * uses each row's position as its id.
 */
package com.project.eric.system.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	public Context	context;

	public List<T> data;

	public BaseListAdapter(Context context, List<T> data) {
		this.context = context;
		this.data = data;
	}

	public abstract View getConvertView(int position, View view, ViewGroup parent);

	@Override
	public int getCount() {
		// A null list counts as empty, so setData(null) shows no rows.
		return null != data ? data.size() : 0;
	}
	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		return getConvertView(position, view, parent);
	}


	/**
	 * notifyDataSetChanged makes the attached list redraw from the new list.
	 */
	public void setData(List<T> data) {
		this.data = data;
		notifyDataSetChanged();
	}

}
