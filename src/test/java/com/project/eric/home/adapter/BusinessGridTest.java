/*
 * Checks the business grid outside any screen. Thirty items are laid out by CustomImageGridView
 * inside a ScrollView, and the test asserts three things: every row is built at once, a move after
 * a down is reported handled without reaching the cell, and tapping a cell starts InfoActivity.
 */
package com.project.eric.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.project.eric.home.activity.InfoActivity;
import com.project.eric.system.view.CustomImageGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessGridTest {

    @Test
    public void gridLaysOutEveryRowSwallowsMovesAndACellOpensInfo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomImageGridView grid = new CustomImageGridView(host);
        grid.setNumColumns(3);
        // The adapter gets thirty null entries; only the count matters here, which gives ten rows
        // of three.
        grid.setAdapter(new BusinessGridAdapter(host, Arrays.asList(new Object[30])));
        ScrollView page = new ScrollView(host);
        page.addView(grid);
        host.setContentView(page);
        ShadowLooper.idleMainLooper();

        // Thirty children and a grid taller than its scroll parent show the grid laid out at full
        // height, instead of holding only a visible window of rows.
        assertEquals(30, grid.getChildCount());
        assertTrue(grid.getHeight() > page.getHeight());

        final List<Integer> touched = new ArrayList<>();
        grid.getChildAt(0).setOnTouchListener((v, event) -> touched.add(event.getAction()));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 6, 6, 0)));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 6, 6, 0));
        // The cell's listener sees the down and the up but not the move, although the grid
        // reported the move as handled.
        assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), touched);

        // Cell 28 sits in the last row, past the scroll parent's height, so the tap shows that
        // cells off screen are wired too.
        grid.getChildAt(28).performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
