package com.project.eric.system.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/**
 * The grid inside PullToRefreshGridView; a header grid, so the home banner can be added with
 * addHeaderView before the adapter is set.
 */
public class ScrollableGridView extends GridViewWithHeaderAndFooter {

    /**
     * Only the inflation constructor exists, so this view is created from XML with attributes.
     */
    public ScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
