/*
 * On each tap, switches the home grid between three columns (layoutMode 0) and one column
 * (layoutMode 1). Each switch builds a new HomeListAdapter over the same figures list with the new
 * mode, sets it on the grid and swaps the toggle icon.
 */
package com.project.eric.home;

import android.view.View;

import com.project.eric.R;
import com.project.eric.home.adapter.HomeListAdapter;

class LayoutToggleListener implements View.OnClickListener {

    final HomeFragment owner;

    LayoutToggleListener(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.layoutMode == 0) {
            owner.homePullGridView.getRefreshableView().setNumColumns(1);
            owner.layoutMode = 1;
            // The fragment's adapter field is replaced, so the handler notifies the adapter that
            // is now in use.
            owner.adapter = new HomeListAdapter(owner.getActivity(), owner.figures, owner.layoutMode); // 适配器有别
            owner.homePullGridView.getRefreshableView().setAdapter(owner.adapter);
            owner.layoutToggle.setImageResource(R.drawable.icon_first_layout);
        } else {
            owner.homePullGridView.getRefreshableView().setNumColumns(3);
            owner.layoutMode = 0;
            owner.adapter = new HomeListAdapter(owner.getActivity(), owner.figures, owner.layoutMode);
            owner.homePullGridView.getRefreshableView().setAdapter(owner.adapter);
            owner.layoutToggle.setImageResource(R.drawable.icon_second_layout);
        }
    }
}
