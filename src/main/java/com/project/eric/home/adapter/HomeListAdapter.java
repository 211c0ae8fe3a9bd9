/*
 * List adapter that turns each FigureItem into a row with a square photo and a name-and-age title,
 * reusing recycled rows through a ViewHolder kept in the view tag. viewType is fixed at
 * construction and picks both the row layout and how name and age are joined. Each bind resets the
 * title and the image, so a recycled row shows only the current item. It also attaches a
 * HomeItemClickListener carrying the row position, which opens InfoActivity with that item.
 */
package com.project.eric.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.eric.R;
import com.project.eric.home.model.FigureItem;
import com.project.eric.system.base.BaseListAdapter;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.util.ScreenUtil;

import java.util.List;

public class HomeListAdapter extends BaseListAdapter<FigureItem> {

    /**
     * Built once per adapter and shared by every row's image load.
     */
    private DisplayImageOptions imageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.a1, R.drawable.a1);

    /**
     * One LayoutParams object shared by every row image, a third of the screen wide and tall.
     */
    private RelativeLayout.LayoutParams imageLayoutParams;
    /**
     * 0 selects home_item_list with a space between name and age; any other value selects
     * home_item_list_new with a line break.
     */
    private int viewType = 0;

    public HomeListAdapter(Context context, List<FigureItem> list) {
        super(context, list);
        // Because of the cast, the context must be an Activity or construction throws
        // ClassCastException. With a 720 px wide screen, each image gets 240 by 240.
        int screenWidth = ScreenUtil.getScreenWidth((Activity)context);
        imageLayoutParams = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3);
    }

    /**
     * Same as the constructor above, plus the layout choice; the two-argument form leaves viewType
     * at 0.
     */
    public HomeListAdapter(Context context, List<FigureItem> list, int viewType) {
        super(context, list);
        int screenWidth = ScreenUtil.getScreenWidth((Activity)context);
        imageLayoutParams = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3);
        this.viewType = viewType;
    }

    @Override
    public View getConvertView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // The layout is chosen only on inflation, and viewType never changes after construction,
        // so recycled rows already have the right layout.
        if (convertView == null) {
            if (0 == viewType) {
                convertView = LayoutInflater.from(context).inflate(R.layout.home_item_list, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.home_item_list_new, parent, false);
            }

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Replaced on every bind, so a click uses this position and not the one the recycled row
        // was first built for.
        holder.itemLLayout.setOnClickListener(new HomeItemClickListener(this,position));

        // When name or age is empty the title is cleared, so a recycled row does not keep the
        // previous item's text.
        if (!TextUtils.isEmpty(data.get(position).getName()) && !TextUtils.isEmpty(data.get(position).getAge())) {
            if (0 == viewType) {
                // For example, name "Ann" and age "30" become "Ann 30" plus the suffix here, and
                // go on two lines in the other layout.
                holder.itemHomeTxtContentTitle.setText(data.get(position).getName() + " " + data.get(position).getAge()+"岁");
            } else {
                holder.itemHomeTxtContentTitle.setText(data.get(position).getName() + "\n" + data.get(position).getAge()+"岁");
            }

        } else {
            holder.itemHomeTxtContentTitle.setText("");
        }
        // Applied on every bind, so each row image gets the shared square size before loading.
        holder.itemHomeImgContent.setLayoutParams(imageLayoutParams);
        // With no photo url a null uri is displayed, which stops the row's earlier load and shows
        // the placeholder instead of the last image.
        if (!TextUtils.isEmpty(data.get(position).getPhoto())) {
            ImageLoaderHelper.getInstance().displayFromNet(data.get(position).getPhoto(), holder.itemHomeImgContent, imageOptions);
        } else {
            ImageLoaderHelper.getInstance().displayFromNet(null, holder.itemHomeImgContent, imageOptions);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_home_img_content)
        ImageView itemHomeImgContent;
        @Bind(R.id.item_home_txt_content_title)
        TextView itemHomeTxtContentTitle;
        @Bind(R.id.item_home_txt_content_content)
        TextView itemHomeTxtContentContent;
        @Bind(R.id.item_home_img_info)
        ImageView itemHomeImgInfo;
        @Bind(R.id.item_lLayout)
        LinearLayout itemLLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
