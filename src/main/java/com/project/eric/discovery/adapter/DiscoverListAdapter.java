/*
 * Turns each discovery item into a list row showing its photo, name, content and a relative time.
 * A row is inflated only when no view is offered for recycling. A ViewHolder stored as the row's
 * tag keeps the child views, so a recycled row only has its data rebound. Photos go through the
 * shared image loader with one display-options object built from the if_image drawable.
 */
package com.project.eric.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.eric.R;
import com.project.eric.discovery.model.DiscoveryItem;
import com.project.eric.system.base.BaseListAdapter;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DiscoverListAdapter extends BaseListAdapter<DiscoveryItem> {

    /**
     * Built once per adapter and reused for every row, rather than on each getConvertView call.
     */
    private final DisplayImageOptions displayOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.if_image, R.drawable.if_image);

    public DiscoverListAdapter(Context context, List<DiscoveryItem> dataList) {
        super(context, dataList);
    }

    @Override
    public View getConvertView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.discover_list_item, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder on the row lets a recycled convertView skip both inflation and
            // the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Empty fields are cleared, and an empty photo shows the placeholder, so a recycled row
        // keeps nothing of the previous item.
        if (!TextUtils.isEmpty(data.get(position).getPhoto()))
            ImageLoaderHelper.getInstance().displayFromNet(data.get(position).getPhoto(), holder.itemImgDiscover, displayOptions);
        else
            ImageLoaderHelper.getInstance().displayFromNet(null, holder.itemImgDiscover, displayOptions);
        if (!TextUtils.isEmpty(data.get(position).getName()))
            holder.itemTxtName.setText(data.get(position).getName());
        else
            holder.itemTxtName.setText("");
        if (!TextUtils.isEmpty(data.get(position).getContent()))
            holder.itemTxtMood.setText(data.get(position).getContent());
        else
            holder.itemTxtMood.setText("");
        if (!TextUtils.isEmpty(data.get(position).getTime())) {
            // The time string is treated as seconds since the epoch: multiplying by 1000 gives the
            // milliseconds Date expects. For example, "1500000000" becomes 1500000000000 ms, which
            // is formatted in the default time zone and passed to caculateTime. A non-numeric
            // string makes Long.valueOf throw NumberFormatException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(new Date(Long.valueOf(data.get(position).getTime()) * 1000));
            holder.itemTxtTime.setText(StringUtils.caculateTime(time, context));
        } else {
            holder.itemTxtTime.setText("");
        }

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.discover_item_img)
        ImageView itemImgDiscover;
        @Bind(R.id.discover_item_name)
        TextView itemTxtName;
        @Bind(R.id.discover_item_mood)
        TextView itemTxtMood;
        @Bind(R.id.discover_item_time)
        TextView itemTxtTime;

        /**
         * Binds all four fields from the row view; they are null until this constructor runs.
         */
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
