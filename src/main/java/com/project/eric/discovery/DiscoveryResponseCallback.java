package com.project.eric.discovery;

import com.alibaba.fastjson.JSON;
import com.project.eric.discovery.model.DiscoveryItem;
import com.project.eric.system.http.HttpCallback;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.StringUtils;
import com.project.eric.system.util.ToastUtil;

/**
 * Applies a discovery page to the fragment's list; it reads the fragment's fields directly, so the
 * view must still be bound when it runs.
 */
class DiscoveryResponseCallback implements HttpCallback {
    private final DiscoveryFragment owner;

    DiscoveryResponseCallback(final DiscoveryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void before() {
    }

    @Override
    public void response(HttpResponse response) {
        // A response that lands after the view is destroyed, e.g. the failure of a cancelled call,
        // has no list to fill.
        if (owner.discoverPullListView == null)
            return;
        // Stops the refresh indicator first, so it ends for success, empty and failure alike.
        owner.discoverPullListView.onRefreshComplete();
        if (response.isSuccess()) {
            String data = (String) response.getData();
            if (!StringUtils.isEmpty(data)) {
                // Clear only on a pull-down refresh; pull-up pages are appended after existing
                // rows.
                if (owner.refreshing)
                    owner.discoverList.clear();
                owner.discoverList.addAll(JSON.parseArray(data, DiscoveryItem.class));
                owner.adapter.notifyDataSetChanged();
            } else {
                // The page was not loaded, so the next pull-up asks for it again.
                if (owner.pageNum > 1)
                    owner.pageNum--;
                // Empty data on the first load means no items at all; otherwise it means the last
                // page has been passed.
                if (owner.discoverList.size() <= 0)
                    ToastUtil.show(owner.getActivity(), "暂无数据!");
                else
                    ToastUtil.show(owner.getActivity(), "已加载全部数据!");
            }
        } else {
            if (owner.pageNum > 1)
                owner.pageNum--;
            ToastUtil.show(owner.getActivity(), response.getInfo());
        }
    }
}
