package com.project.eric.system.view.flashview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.eric.R;
import com.project.eric.system.image.ViewPagerAdapter;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.view.indicatorview.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: one page per image URL with a row of dots at the bottom; the pages turn by themselves
 * every few seconds while the view is attached.
 */
public class FlashView extends FrameLayout {

    /**
     * The same code is sent by startTurning and handled by FlashHandler.
     */
    static final int MSG_NEXT_PAGE = 1;
    /**
     * In milliseconds. Each turn restarts this wait, so pages change about every 3 s.
     */
    static final long TURN_DELAY = 3000;// 自动翻页间隔

    private ViewPager viewPager;
    private LinearLayout dotLayout;// 指示点
    /**
     * Package-visible and replaced on each setImageUris. showNextPage uses its size to wrap.
     */
    ArrayList<View> pages = new ArrayList<>();
    FlashViewListeners.OnPageClickListener onPageClickListener;
    /**
     * Created on the constructing thread, which is normally the main thread, so page turns run
     * there.
     */
    private Handler handler = new FlashHandler(this);

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new FlashPageChangeListener(this));
        // The pager is added first and the dot row after, so the dots draw on top of the images.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dotLayout = new LinearLayout(context);
        dotLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Lifts the dot row 8 dp off the bottom edge.
        params.bottomMargin = DisplayUtil.getInstance().dip2px(context, 8);
        addView(dotLayout, params);
    }

    /**
     * Sets the height of v to the screen width times ratio.
     */
    public void adjustScreen(View v, float ratio) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Uses the screen width, not this view's width. For example, ratio 0.5 on a 1080 px wide
        // screen gives 540 px.
        params.height = (int) (getResources().getDisplayMetrics().widthPixels * ratio);
        v.setLayoutParams(params);
    }

    public void setOnPageClickListener(FlashViewListeners.OnPageClickListener listener) {
        this.onPageClickListener = listener;
    }

    /**
     * Rebuilds the pages and dots from the URLs and starts turning from the first page.
     */
    public void setImageUris(List<String> imageUris) {
        // Replaces the page list and removes the old dots, so calling this again never mixes in
        // earlier URLs.
        pages = new ArrayList<>();
        dotLayout.removeAllViews();
        DisplayImageOptions options = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.ic_stub, R.drawable.ic_stub);
        int dotSize = DisplayUtil.getInstance().dip2px(getContext(), 6);
        for (int i = 0; i < imageUris.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new FlashPageClickListener(this, i));
            ImageLoaderHelper.getInstance().displayFromNet(imageUris.get(i), image, options);
            pages.add(image);

            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Each dot has its own GradientDrawable. selectDot casts the background to it and
            // recolours each dot separately.
            dot.setBackgroundDrawable(drawable);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Half the dot size on each side leaves a full dot size between neighbouring dots.
            dotParams.leftMargin = dotSize / 2;
            dotParams.rightMargin = dotSize / 2;
            dotLayout.addView(dot, dotParams);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        // Colours the first dot by hand. A newly set adapter shows page 0, and that may not
        // trigger onPageSelected.
        selectDot(0);
        // Restarts the timer, so the first turn comes a full TURN_DELAY after the new images are
        // set.
        startTurning();
    }

    /**
     * Marks the dot of the shown page.
     */
    void selectDot(int position) {
        // Any position other than a dot index leaves every dot grey.
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ((GradientDrawable) dotLayout.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    /**
     * Goes to the next page (after the last comes the first) and schedules the following turn.
     */
    void showNextPage() {
        // Wraps after the last page. With 3 pages, page 2 goes to 0.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
        startTurning();
    }

    private void startTurning() {
        // Clears any pending turn first, so there is at most one queued turn however often this is
        // called.
        handler.removeMessages(MSG_NEXT_PAGE);
        // 一张图不需要轮播
        if (pages.size() > 1) {
            // Turns are scheduled only with two or more pages, so showNextPage never runs with an
            // empty list from this timer.
            handler.sendEmptyMessageDelayed(MSG_NEXT_PAGE, TURN_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning when the view comes back on screen, because onDetachedFromWindow dropped
        // the pending turn.
        startTurning();
    }

    /**
     * Stops turning while off screen so the handler does not keep the view alive.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the timer stops here. Pages and the current position are kept for the next attach.
        handler.removeMessages(MSG_NEXT_PAGE);
    }
}
