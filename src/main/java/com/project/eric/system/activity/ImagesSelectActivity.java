/*
 * Lets the user pick up to maxCount images from the external media store in a grid. initData
 * starts LoadImagesRunnable on a worker thread, and SelectHandler adds its results to photoItems
 * and refreshes ImageGridAdapter. Confirm previews the selection in ImagesScanActivity, while
 * cancel shows a dialog carrying CompressSelectedThread, whose compressed paths SelectHandler
 * returns as the activity result. Several fields are package-visible because these helper classes
 * read and write them.
 */
package com.project.eric.system.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.system.base.BaseApplication;
import com.project.eric.system.entity.PhotoBean;
import com.project.eric.system.image.ImageGridAdapter;
import com.project.eric.system.util.DialogUtil;
import com.project.eric.system.util.LogUtil;

import java.io.File;
import java.util.ArrayList;

public class ImagesSelectActivity extends Activity {
    private ImageView backButton;
    private TextView titleText;
    private TextView cancelText;
    private GridView photoGrid;
    /**
     * Created in initData; SelectHandler skips filling the grid while this is still null.
     */
    ImageGridAdapter gridAdapter;
    /**
     * Appended to only by SelectHandler; CompressSelectedThread and SelectConfirmListener scan it
     * for checked items.
     */
    ArrayList<PhotoBean> photoItems;
    TextView selectedCountText;
    private Button confirmButton;
    /**
     * Comma-separated compressed paths set by SelectHandler from message 20; while this is
     * non-empty, confirm previews these paths instead of rescanning photoItems.
     */
    String selectedPaths;

    /**
     * Static, so the value last read in initData is kept for every instance; it falls back to 9
     * when the extra is absent.
     */
    public static int maxCount = 9;
    Handler handler = new SelectHandler(this);


    // 图片的查询的数据：名称、经纬度、id、数据
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA
    };

    private void bindViews(){
        backButton      = (ImageView) findViewById(R.id.titlebar_left_image);
        titleText       = (TextView) findViewById(R.id.titlebar_title);
        cancelText      = (TextView) findViewById(R.id.titlebar_right_text);
        photoGrid       = (GridView) findViewById(R.id.image_select_grid);
        selectedCountText = (TextView) findViewById(R.id.selectd_count);
        confirmButton   = (Button) findViewById(R.id.confirm_btn);

        // 设置状态栏的间距（魅族系统）
        View topBar = findViewById(R.id.top_bar);
        if (BaseApplication.isMeizuFlymeOS) {
            if (Integer.valueOf(BaseApplication.handSetInfo[1]) >= Build.VERSION_CODES.KITKAT) {
                topBar.setPadding(0, (int) getResources().getDimension(R.dimen.statusbar_height), 0, 0);
            } else {
                topBar.setPadding(0, 0, 0, 0);
            }
        }
    }

    private void initData(){
        cancelText.setText(getString(R.string.btn_cancel));
        titleText.setText(getString(R.string.btn_back));

        maxCount=getIntent().getIntExtra("max_counts",9);

        photoItems=new ArrayList<>();
        // The adapter holds this same photoItems list, so a later addAll followed by
        // notifyDataSetChanged shows new photos without a new adapter.
        gridAdapter = new ImageGridAdapter(ImagesSelectActivity.this, maxCount, photoItems, photoGrid,new SelectCountListener(this));
        photoGrid.setAdapter(gridAdapter);

        //开启一个后台线程加载手机中所有的图片
        new Thread(new LoadImagesRunnable(this)).start();
    }

    private void setListeners(){
        backButton.setOnClickListener(new SelectCancelListener(this));
        cancelText.setOnClickListener(new ExitDialogListener(this));

        confirmButton.setOnClickListener(new SelectConfirmListener(this));
    }

    final ArrayList<PhotoBean> queryImages() {
        ArrayList<PhotoBean> result = null;
        // A null cursor leaves result null, and LoadImagesRunnable treats that the same as an
        // empty list.
        Cursor cursor = MediaStore.Images.Media.query(
                this.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION);
        if (cursor != null) {
            result = new ArrayList<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Rows whose file is no longer on disk are dropped, so the list can be shorter
                // than the cursor.
                if(fileIsExists(data)){
                    result.add(new PhotoBean(Integer.valueOf(id), data));
                }
            }
            cursor.close();
        }

        LogUtil.logErrorMessage(" ImagesSelectActivity getLocalImages=========================>" + String.valueOf(result));
        return result;
    }

    final void showExitDialog(){
        DialogUtil.showDialog(this, getString(R.string.label_exit_check_images), new CompressSelectedThread(this));
    }

    /**
     * Returns false for a missing file or when building the File throws, for example on a null
     * path; it returns true only for an existing path.
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        }catch (Exception e){
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_select);

        bindViews();

        initData();

        setListeners();
    }
}
