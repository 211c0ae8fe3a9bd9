/*
 * Pull-to-refresh wrapper from the handmark library around a grid view. The library base class
 * gets its inner view through createRefreshableView, which hands off to createGridView. That
 * method picks one of two grid implementations by platform level, gives the grid a fixed resource
 * id and returns it. The pull direction is always vertical.
 */
package com.project.eric.system.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase.AnimationStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;
import com.project.eric.R;

public class PullToRefreshGridView extends com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase<ScrollableGridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshGridView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    protected ScrollableGridView createRefreshableView(Context context, AttributeSet attrs) {
        // createGridView is final, so a subclass can replace this hook but cannot change the
        // shared construction steps.
        return createGridView(context, attrs);
    }
    // API 9 and above get a separate grid implementation.
    protected final ScrollableGridView createGridView(Context context, AttributeSet attrs) {
        ScrollableGridView gv;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            gv = new ScrollableGridViewSdk9(this, context, attrs);
        } else {
            gv = new ScrollableGridViewLegacy(this, context, attrs);
        }
        // Every instance gets the same id; Android saves and restores a view's state only when it
        // has an id.
        gv.setId(R.id.gv_common_id);
        return gv;
    }
    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        // The base class tracks pulls along the y axis, which matches a vertically scrolling grid.
        return Orientation.VERTICAL;
    }
}
