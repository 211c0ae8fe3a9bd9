/*
 * Applies banner and project-list replies to the home fragment on the handler's thread, keyed by
 * message code: 21 fills the banner, and 31 fills or extends the figure grid. It reads and writes
 * the fragment's shared paging state. Every path of a non-null message 31 ends by completing the
 * grid's refresh, which releases the pull indicator.
 */
package com.project.eric.home;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.project.eric.home.model.BannerItem;
import com.project.eric.home.model.FigureItem;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.StringUtils;
import com.project.eric.system.util.ToastUtil;

import java.util.ArrayList;

class HomeMessageHandler extends Handler {
    final HomeFragment owner;

    HomeMessageHandler(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Results that arrive after the view is destroyed have no grid or banner to fill.
        if (owner.homePullGridView == null)
            return;

        // Message codes other than 21 and 31 are ignored.
        switch (msg.what) {
            case 21: // 轮播图
                if (msg.obj != null) {
                    final HttpResponse response = (HttpResponse) msg.obj;
                    if (response.isSuccess()) {
                        String data = (String) response.getData();
                        if (!StringUtils.isEmpty(data)) {
                            owner.banners = new ArrayList<>();
                            owner.banners.addAll(JSON.parseArray(data, BannerItem.class));
                            // Copies each banner's image address, in reply order, into the list
                            // given to the banner view.
                            for (int i = 0; i < owner.banners.size(); i++)
                                owner.bannerUrls.add(owner.banners.get(i).getImgurl());
                            owner.bannerView.setImageUris(owner.bannerUrls);
                        }
                    } else {
                        ToastUtil.show(owner.getActivity(), response.getInfo());
                    }
                }
                break;

            case 31: // 项目列表
                if (msg.obj != null) {
                    final HttpResponse response = (HttpResponse) msg.obj;
                    if (response.isSuccess()) {
                        String data = (String) response.getData();

                        if (!StringUtils.isEmpty(data)) {
                            // refreshing is true after a pull-down or a type change, so the page
                            // replaces the grid; otherwise it is appended.
                            if (owner.refreshing)
                                owner.figures.clear();
                            owner.figures.addAll(JSON.parseArray(data, FigureItem.class));
                            owner.adapter.notifyDataSetChanged();

                            // 刷新成功 停止
                            owner.homePullGridView.onRefreshComplete();
                        } else {
                            // The page was not loaded, so the next pull-up asks for it again.
                            if (owner.pageNum > 1)
                                owner.pageNum--;
                            owner.homePullGridView.onRefreshComplete();
                            ToastUtil.show(owner.getActivity(), "已加载全部数据！");
                        }
                    } else {
                        // Example: a failed pull-up for page 3 sets pageNum back to 2; on page 1
                        // it stays at 1, keeping the 1-based floor.
                        if (owner.pageNum > 1)
                            owner.pageNum--;
                        ToastUtil.show(owner.getActivity(), response.getInfo());
                    }
                    owner.homePullGridView.onRefreshComplete();
                }
                break;
        }
    }
}
