package com.project.eric.system.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.OverscrollHelper;

/**
 * Grid used from API 9 on; over-scrolling at either end is handed to the owner so the pull
 * header or footer follows it.
 */
public class ScrollableGridViewSdk9 extends ScrollableGridViewLegacy {

    /**
     * owner is where overscroll is reported, so the pull header or footer can follow the grid.
     */
    public ScrollableGridViewSdk9(PullToRefreshGridView owner, Context context, AttributeSet attrs) {
        super(owner, context, attrs);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Calls the framework first and returns its result unchanged, so the grid keeps its own
        // overscroll behaviour.
        final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

        // 由 OverscrollHelper 完成下拉/上拉的处理
        OverscrollHelper.overScrollBy(owner, deltaX, scrollX, deltaY, scrollY, isTouchEvent);

        // The helper's handling does not change this return value.
        return returnValue;
    }
}
