package com.project.eric.system.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.l;
import com.handmark.pulltorefresh.library.m;
import com.handmark.pulltorefresh.library.t;
import com.project.eric.R;

public class PullToRefreshGridView extends com.handmark.pulltorefresh.library.e {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, m mode) {
        super(context, mode);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshGridView(Context context, m mode, l style) {
        super(context, mode, style);
    }

    @Override
    protected View a(Context context, AttributeSet attrs) {
        return createGridView(context, attrs);
    }
    // API 9 and above get a separate grid implementation.
    protected final ScrollableGridView createGridView(Context context, AttributeSet attrs) {
        ScrollableGridView gv;
        // The choice is made at runtime from the device API level; both classes are given this
        // wrapper as well as the context.
        if (Build.VERSION.SDK_INT >= 9) {
            gv = new ScrollableGridViewSdk9(this, context, attrs);
        } else {
            gv = new ScrollableGridViewLegacy(this, context, attrs);
        }
        // A fixed id lets the grid's state be saved and restored across configuration changes and
        // lets code look it up.
        gv.setId(R.id.gv_common_id);
        return gv;
    }
    @Override
    public final t getPullToRefreshScrollDirection() {
        return t.VERTICAL;
    }
}
