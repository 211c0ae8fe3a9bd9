/*
 * Hosts the app's five tab fragments in a single frame layout. ButterKnife binds the tab radio
 * buttons in initViews, and initData depends on those bindings to build FragmentTabController over
 * the radio group and the fragment list. initListeners then attaches MainTabListener, which
 * recolors the tab labels on each switch. The activity also receives the crop result and saves and
 * compresses the returned bitmap.
 */
package com.project.eric.system.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.project.eric.R;
import com.project.eric.discovery.DiscoveryFragment;
import com.project.eric.home.HomeFragment;
import com.project.eric.mine.MineFragment;
import com.project.eric.news.NewsFragment;
import com.project.eric.photo.PhotoFragment;
import com.project.eric.system.base.BaseAppCompatActivity;
import com.project.eric.system.util.FileUtils;
import com.project.eric.system.util.FragmentTabController;
import com.project.eric.system.util.ImageToolProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * 通过{@link FragmentTabController}切换TAB的Fragment
 */
public class MainActivity extends BaseAppCompatActivity {

    @Bind(R.id.main_flayout)
    FrameLayout mainFLayout;
    @Bind(R.id.main_rbtn_home)
    RadioButton mainRbtnHome;
    @Bind(R.id.main_rbtn_mine)
    RadioButton mainRbtnMine;
    @Bind(R.id.main_rgs)
    RadioGroup mainGroup;
    @Bind(R.id.main_rbtn_discover)
    RadioButton mainRbtnDiscover;
    @Bind(R.id.main_rbtn_news)
    RadioButton mainRbtnNews;
    @Bind(R.id.main_rbtn_photo)
    RadioButton mainRbtnPhoto;

    private FragmentTabController fragmentSwitcher;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Fills the @Bind fields through MainActivity$$ViewBinder; they stay null until this runs.
        ButterKnife.bind(MainActivity.this);
    }

    @Override
    protected void initData() {
        // Fragments are added in a fixed order (home, discovery, photo, news, mine), and
        // FragmentTabController receives them in that order together with the radio group.
        fragments = new ArrayList<>();

        fragments.add(new HomeFragment());
        fragments.add(new DiscoveryFragment());
        fragments.add(new PhotoFragment());
        fragments.add(new NewsFragment());
        fragments.add(new MineFragment());

        // fragment控制类
        fragmentSwitcher = new FragmentTabController(getSupportFragmentManager(), fragments, R.id.main_flayout, mainGroup);

        // Only the home and mine labels get a starting color here; the other three keep their
        // layout color until MainTabListener sets them.
        mainRbtnHome.setTextColor(getResources().getColor(R.color.colorTabTextSelect));
        mainRbtnMine.setTextColor(getResources().getColor(R.color.colorTabTextNormal));
    }

    @Override
    protected void initListeners() {
        fragmentSwitcher.setOnRgsExtraCheckedChangedListener(new MainTabListener(this));
    }

    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK is handled; any other result is ignored after the
        // super call.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {  // 裁剪的请求
            // 获得裁剪的图片数据
            Bitmap bitmap = (Bitmap) data.getExtras().get(getString(R.string.label_takephoto_bitmap));
            // The bitmap is written to a local file first, because compressImage takes a file path
            // and a file name.
            File tmpCropedFile = FileUtils.saveBitmapToLocalFile(bitmap);

            // 压缩图片
            String compressFileUri = "file://" + ImageToolProvider.getImageUtil().compressImage(tmpCropedFile.getAbsolutePath(), tmpCropedFile.getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound view fields through the ViewBinder.
        ButterKnife.unbind(MainActivity.this);
    }
}
