/*
 * Shows a paged list of discovery items from the server; pulling down reloads it and pulling up
 * extends it. Each pull sets pageNum and refreshing, then loadData posts the page request with a
 * DiscoveryResponseCallback. That callback reads the same two fields to decide whether to replace
 * or append to discoverList, and then notifies the adapter. initViews and initListeners both use
 * views that bindView binds, so they depend on bindView having run first.
 */
package com.project.eric.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.project.eric.R;
import com.project.eric.discovery.adapter.DiscoverListAdapter;
import com.project.eric.discovery.model.DiscoveryItem;
import com.project.eric.system.base.BaseFragment;
import com.project.eric.system.http.HttpUtils;
import com.project.eric.system.view.TitleView;
import com.squareup.okhttp.Call;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发现
 */
public class DiscoveryFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.discover_title_view)
    TitleView discoverTitleView;

    @Bind(R.id.discover_pullListView)
    PullToRefreshListView discoverPullListView;

    private ImageView backImage;

    /**
     * Page number is 1-based; pull-down resets it to 1 and pull-up advances it by one page of
     * pageSize rows. DiscoveryResponseCallback steps it back when a page fails or comes back empty.
     */
    int pageNum = 1;
    private int pageSize = 10;

    DiscoverListAdapter adapter;
    /**
     * Filled in place by DiscoveryResponseCallback, which then notifies the adapter built over
     * this list.
     */
    ArrayList<DiscoveryItem> discoverList;

    /**
     * True after a pull-down, so the callback clears the list before adding the page; false after
     * a pull-up, so the page is appended.
     */
    boolean refreshing = false;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery, container, false);
    }

    @Override
    protected void initViews() {
        discoverList = new ArrayList<>();
        adapter = new DiscoverListAdapter(getActivity(), discoverList);
        discoverPullListView.setAdapter(adapter);
        // The first load goes out with pageNum 1 and refreshing false, which is harmless because
        // the list is still empty.
        loadData();

        discoverPullListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void bindView(View view) {
        ButterKnife.bind(this, view);

        backImage = discoverTitleView.getImg_back();
        backImage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        discoverPullListView.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbind has nulled the list view, the callback returns early for any reply that
        // still arrives.
        ButterKnife.unbind(this);

        // Only the most recent request is kept in httpCall, so this cancels the page request
        // started last.
        if (httpCall != null)
            httpCall.cancel();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: after three pull-ups pageNum is 4; pull-down sets it back to 1, and the reply
        // replaces the whole list.
        pageNum = 1;
        refreshing = true;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum++;
        refreshing = false;
        loadData();
    }

    private Call httpCall;

    /**
     * Load discover list.
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagesize", pageSize + "");
        params.put("pagenum", pageNum + "");
        // Both paging values are sent as strings, for example pagesize=10 and pagenum=2 after one
        // pull-up. The call is kept so onDestroyView can cancel it.
        httpCall = HttpUtils.getHttpUtils(getActivity()).sendPostRequest(getString(R.string.server_url) + "/index.php/Home/Service/trends", params, new DiscoveryResponseCallback(this));
    }
}
