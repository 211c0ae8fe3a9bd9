package com.project.eric.system.util;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener3 implements android.widget.AdapterView.OnItemClickListener {

    ListItemClickListener3(AppDialog dialog, OnDialogClickListener callback, String items[]) {
        this.dialog = dialog;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int index, long l) {
        // Position indexes items directly; the adapter must hold these items in this order.
        callback.onClick(dialog, index, items[index]);
    }

    final AppDialog dialog;
    final OnDialogClickListener callback;
    final String items[];
}
