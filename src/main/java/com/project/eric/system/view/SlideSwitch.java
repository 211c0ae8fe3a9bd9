/*
 * Draws a two-state switch as a rounded track with a white round thumb, both placed by offset,
 * which runs from 0 (left) to 1 (right) and also picks the track colour. Each touch release goes
 * through performClick, which flips isOpen at once, starts an animator from the current offset
 * toward the new end, and calls the listener straight away without waiting for the animation.
 * onAnimationUpdate writes offset and invalidates, and onDraw reads it, so offset is the only
 * state shared between animation and drawing.
 */
package com.project.eric.system.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动开关: a rounded track with a round thumb. A tap flips the state, slides the thumb to the
 * other end and tells the listener. Starts closed.
 */
public class SlideSwitch extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Track colour once the thumb is past the halfway point; COLOR_CLOSE is used below it.
     */
    private static final int COLOR_OPEN = Color.rgb(0x4c, 0xd9, 0x64);// 打开时轨道颜色
    private static final int COLOR_CLOSE = Color.rgb(0xcc, 0xcc, 0xcc);// 关闭时轨道颜色

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF track = new RectF();

    /**
     * Changes the moment a click happens, while offset trails behind it during the 200 ms
     * animation.
     */
    private boolean isOpen;// 当前状态
    private float offset;// 滑块位置 0为左(关) 1为右(开)
    private SlideSwitchListener listener;

    public SlideSwitch(Context context) {
        super(context);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlideListener(SlideSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * wrap_content gets 50dp x 30dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 50dp x 30dp under wrap_content and lets an exact spec win; at density
        // 2 that asks for 100 x 60 px.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // A corner radius of half the height gives the track semicircular ends.
        float radius = height / 2;
        // 轨道
        track.set(0, 0, getWidth(), height);
        // The colour flips at the midpoint, so during an animation it changes once, halfway
        // across.
        paint.setColor(offset > 0.5f ? COLOR_OPEN : COLOR_CLOSE);
        canvas.drawRoundRect(track, radius, radius, paint);
        // 滑块
        float margin = height / 10;
        // The centre travels from radius (offset 0) to width minus radius (offset 1); at 100 x 60
        // px and offset 0.5 it is 30 + 0.5 * 40 = 50.
        float centerX = radius + offset * (getWidth() - height);
        paint.setColor(Color.WHITE);
        // The thumb is inset by a tenth of the height: at height 60 the margin is 6 and the thumb
        // radius is 24.
        canvas.drawCircle(centerX, radius, radius - margin, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release toggles; down and move are consumed without effect, and returning true
        // keeps the gesture coming so the release arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /**
     * Flips the state, slides the thumb over 200 ms and calls open or close.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        isOpen = !isOpen;
        // Starting from the current offset lets a tap during an animation reverse from where the
        // thumb is, not jump to an end.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, isOpen ? 1 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(this);
        animator.start();
        // The listener is optional; without one the switch still toggles and animates.
        if (listener != null) {
            if (isOpen) {
                listener.open();
            } else {
                listener.close();
            }
        }
        return true;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast matches ofFloat, which yields Float values.
        offset = (Float) animation.getAnimatedValue();
        invalidate();
    }
}
