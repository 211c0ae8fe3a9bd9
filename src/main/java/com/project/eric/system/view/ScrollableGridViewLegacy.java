package com.project.eric.system.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

/**
 * Grid used below API 9; the empty view goes through the owning PullToRefreshGridView, which
 * calls back setEmptyViewInternal.
 */
public class ScrollableGridViewLegacy extends ScrollableGridView implements EmptyViewMethodAccessor {

    final PullToRefreshGridView owner;

    public ScrollableGridViewLegacy(PullToRefreshGridView owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }

    @Override
    public void setEmptyView(View emptyView) {
        // This goes through the owner, which places the empty view and then calls
        // setEmptyViewInternal.
        owner.setEmptyView(emptyView);
    }

    @Override
    public void setEmptyViewInternal(View emptyView) {
        // This is the step that attaches the empty view to the grid itself.
        super.setEmptyView(emptyView);
    }
}
