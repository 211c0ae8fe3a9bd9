/*
 * Opens InfoActivity for one list row and sends that row's FigureItem in a bundle.
 */
package com.project.eric.home.adapter;

import android.os.Bundle;
import android.view.View;

import com.project.eric.R;
import com.project.eric.home.activity.InfoActivity;
import com.project.eric.home.model.FigureItem;
import com.project.eric.system.util.ActivityNavigator;

class HomeItemClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    /**
     * The row position captured when the row was bound; the item is looked up in the adapter's
     * data only at click time.
     */
    final int position;

    HomeItemClickListener(HomeListAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();

        FigureItem item = adapter.data.get(position);

        // InfoActivity reads back under this same key string; FigureItem being Serializable is
        // what lets it go into the bundle.
        bundle.putSerializable(adapter.context.getString(R.string.intent_key), item);
        ActivityNavigator.gotoActivity(adapter.context, InfoActivity.class,bundle);
    }
}
