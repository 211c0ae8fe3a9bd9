/*
 * Shows a swipeable preview of the images whose comma-separated paths arrive in the
 * "images_path_after_pressing" intent extra. onCreate binds the views, then initData inflates one
 * page per path, loads each image from local storage and installs a ViewPagerAdapter, and finally
 * listeners are attached. The page label and page list are package-visible so that
 * ImagesScanPageListener can rewrite the "current of total" text on each swipe.
 */
package com.project.eric.system.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.eric.R;
import com.project.eric.system.base.BaseApplication;
import com.project.eric.system.image.ViewPagerAdapter;
import com.project.eric.system.util.ImageLoaderHelper;

import java.util.ArrayList;

public class ImagesScanActivity extends Activity {
    private ViewPager viewPager;
    private View topBar;
    TextView pageIndicator;
    private TextView titleText;
    private ImageView backButton;
    /**
     * One inflated view per path, in the order the paths appear in the extra; its size is the
     * total shown in the page label.
     */
    ArrayList<View> pageViews;

    private void bindViews(){
        titleText       = (TextView) findViewById(R.id.titlebar_title);
        backButton      = (ImageView) findViewById(R.id.titlebar_left_image);
        pageIndicator   = (TextView) findViewById(R.id.page_indicator);
        viewPager       = (ViewPager) findViewById(R.id.view_pager);
        topBar = findViewById(R.id.top_bar);
    }

    private void initData(){
        // 设置状态栏的间距
        if (BaseApplication.isMeizuFlymeOS) {
            // handSetInfo[1] is parsed as an integer and compared with the KitKat API level; a
            // non-numeric value would throw here.
            if (Integer.valueOf(BaseApplication.handSetInfo[1]) >= Build.VERSION_CODES.KITKAT) {
                // From KitKat up the top bar is pushed down by the status bar height so the title does
                // not sit under it.
                topBar.setPadding(0, (int) getResources().getDimension(R.dimen.statusbar_height), 0, 0);
            } else {
                topBar.setPadding(0, 0, 0, 0);
            }
        }

        // 初始化标题
        titleText.setText(getString(R.string.label_images_browser));

        DisplayImageOptions options =  ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.ic_stub, R.drawable.ic_stub);
        Intent intent=getIntent();
        // Created even when the extra is missing, which leaves an empty list and a pager with no
        // adapter.
        pageViews = new ArrayList<>();
        if(intent!=null){
            String pathAfterPressing=intent.getStringExtra("images_path_after_pressing");
            if(!TextUtils.isEmpty(pathAfterPressing)){
                // For "a.jpg,b.jpg" this gives two pages; an empty or missing extra skips the
                // whole block.
                String [] arr = pathAfterPressing.split(",");
                for (int i=0;i<arr.length;i++){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_multiple_page, null);
                    pageViews.add(view);
                    ImageView image = (ImageView) view.findViewById(R.id.page_image);
                    ImageLoaderHelper.getInstance().displayFromSDCard(arr[i], image, options);
                }
                viewPager.setAdapter(new ViewPagerAdapter(pageViews));
                // The label starts at page 1 of the total, for example 1 and 3 for three paths;
                // ImagesScanPageListener updates it on later pages.
                pageIndicator.setText(String.format(getString(R.string.label_page), 1, pageViews.size()));
            }
        }
    }

    private void setListeners() {
        backButton.setOnClickListener(new ImagesScanCloseListener(this));
        viewPager.addOnPageChangeListener(new ImagesScanPageListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_scan);


        // bindViews has to run first, because initData and setListeners use the views it looks up.
        bindViews();

        initData();

        setListeners();
    }
}
