/*
 * Backs a photo picker grid in which each cell shows a thumbnail from ImageLoader and a check box
 * handled by CheckClickListener. Selection is kept both in each PhotoBean's check flag and in
 * selectedMap. ScrollListener and TouchListener share the touching and scrolling flags with this
 * adapter: either one locks the loader when motion starts, and once both flags are clear
 * setLoadImagePosition limits loading to the visible cells and unlocks it.
 */
package com.project.eric.system.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.project.eric.R;
import com.project.eric.system.activity.ImagesSelectActivity;
import com.project.eric.system.entity.PhotoBean;
import com.project.eric.system.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageGridAdapter extends BaseAdapter {

    private int thumbSize = 100;

    /**
     * Key and value are both the grid position, so the map works as a set of selected positions.
     */
    public HashMap<Integer, Integer> selectedMap = new HashMap<Integer, Integer>();

    // image loading is paused while the grid is touched or scrolling
    boolean touching = false;
    boolean scrolling = false;
    /**
     * Replaced by the constructor's maxCount argument.
     */
    int maxSelect = ImagesSelectActivity.maxCount;
    OnScrollListener scrollListener = new ScrollListener(this);
    OnTouchListener touchListener = new TouchListener(this);

    private LayoutParams itemLayoutParams;

    Context context;

    ArrayList<PhotoBean> images;

    ImageLoader imageLoader;

    private GridView gridView;

    SelectListener selectListener;

    /**
     * The context must be an Activity, because it is cast to read the display width; the grid's
     * scroll and touch listeners are replaced here.
     */
    public ImageGridAdapter(Context context, int maxCount,
                            ArrayList<PhotoBean> images, GridView gridView, SelectListener selectListener) {
        super();
        this.context = context;
        this.maxSelect = maxCount;
        this.images = images;
        this.gridView = gridView;
        this.selectListener = selectListener;
        // Three cells per row, less 20 pixels each: a 1080-pixel-wide display gives 1080 / 3 - 20
        // = 340-pixel square thumbnails.
        thumbSize = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth() / 3 - 20;
        itemLayoutParams = new LayoutParams(thumbSize, thumbSize);
        itemLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageLoader = new ImageLoader(1,
                R.mipmap.upload_default, context);
        this.gridView.setOnScrollListener(scrollListener);
        this.gridView.setOnTouchListener(touchListener);
        clearSelected();
    }

    private void clearSelected() {
        selectedMap.clear();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridItemHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            holder = new GridItemHolder(this);
            holder.container = convertView.findViewById(R.id.image_layout);
            holder.thumb = (ImageView) convertView
                    .findViewById(R.id.imageView);
            holder.container.setLayoutParams(itemLayoutParams);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.image_check);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        // The returned bitmap is shown at once; ImageLoadCallback replaces it on this holder if
        // the loader later delivers one.
        Bitmap originBitmap = imageLoader.loadImageBitmap(position,
                images.get(position).getPhotoId(), new ImageLoadCallback(
                        this, holder));

        holder.thumb.setImageBitmap(originBitmap);

        boolean check = images.get(position).isCheck();
        holder.checkBox.setChecked(check);

        // A fresh listener on each bind ties the tap to this call's position, since recycled check
        // boxes would otherwise keep an old one.
        holder.checkBox.setOnClickListener(new CheckClickListener(this, position, holder, check));

        return convertView;
    }

    public void setLoadImagePosition() {

        int startIndex = gridView.getFirstVisiblePosition();
        int endIndex = gridView.getLastVisiblePosition();

        // Clamps the range to the last item: with 10 items and a last visible position of 12,
        // endIndex becomes 9.
        if (endIndex >= getCount()) {
            endIndex = getCount() - 1;
        }

        imageLoader.setLoadLimit(startIndex, endIndex);
        imageLoader.unlock();
    }
}
