/*
 * Shows a list whose header holds a tab indicator, filled with ten blank FigureItem rows through
 * HomeListAdapter. bindView runs ButterKnife, inflates the header, adds it to the list and hides
 * the title bar's back image. initViews then configures the indicator and sets the adapter, so it
 * needs the fields bindView sets. Tab and pull-to-refresh callbacks arrive through the three
 * implemented interfaces; only a tab click does anything, showing its index.
 */
package com.project.eric.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.project.eric.R;
import com.project.eric.home.adapter.HomeListAdapter;
import com.project.eric.home.model.FigureItem;
import com.project.eric.system.base.BaseFragment;
import com.project.eric.system.util.ToastUtil;
import com.project.eric.system.view.TitleView;
import com.project.eric.system.view.indicatorview.DisplayUtil;
import com.project.eric.system.view.indicatorview.TabClickListener;
import com.project.eric.system.view.indicatorview.TabIndicatorListener;
import com.project.eric.system.view.indicatorview.TabPagerIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.project.eric.system.view.pullview.PullToRefreshListener;

import java.util.ArrayList;

public class InformationFragment extends BaseFragment implements TabClickListener, TabIndicatorListener, PullToRefreshListener {

    @Bind(R.id.home_title_view)
    TitleView homeTitleView;
    @Bind(R.id.home_pull_list_view)
    PullToRefreshListView homePullListView;

    private String[] titles;
    private int tabHorizontalPadding;
    private int tabVerticalPadding;

    private View headerView;
    private TabPagerIndicator tabIndicator;

    private ImageView backImage;

    private ArrayList<FigureItem> items;

    private HomeListAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    @Override
    protected void initViews() {
        titles = new String[]{"标题", "标题", "标题", "标题", "标题", "标题", "标题", "标题", "标题", "标题1", "标题1", "标题1"};

        // Both paddings are computed from the activity, so the fragment must be attached when
        // initViews runs.
        tabHorizontalPadding = DisplayUtil.getInstance().dip2px(getActivity(), 10);
        tabVerticalPadding = DisplayUtil.getInstance().dip2px(getActivity(), 8);
        // The fragment is passed twice, as the click listener and as the indicator listener;
        // tabIndicator is null here unless bindView ran earlier.
        tabIndicator.setParams(tabHorizontalPadding, tabVerticalPadding, titles, true, this, this);

        // Fill the list with ten empty items
        items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(new FigureItem());
        }
        adapter = new HomeListAdapter(getActivity(), items);
        homePullListView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    protected void bindView(View v) {
        ButterKnife.bind(this, v);
        // The header is inflated with no parent and added before initViews sets the adapter; older
        // ListView versions reject addHeaderView after setAdapter.
        View view = View.inflate(getActivity(), R.layout.header_home, null);
        headerView = view.findViewById(R.id.ll_header_tabInticatorLayout);
        tabIndicator = (TabPagerIndicator) view.findViewById(R.id.ll_TabPagerIndicator);
        homePullListView.getRefreshableView().addHeaderView(view);

        backImage = homeTitleView.getImg_back();
        backImage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * These callbacks, and the two pull handlers below, do nothing, so only clickCurrTab reacts to
     * input.
     */
    @Override
    public void initRedHot(int tabCount) {

    }

    @Override
    public void handleRedHotTab(int tabPosition) {

    }

    @Override
    public void refreshTabPosition(int position) {

    }

    @Override
    public void doStatisticalWhenClickTab(int position) {

    }

    @Override
    public void clickCurrTab(int index) {
        // Concatenating with an empty string turns the index into text, so tapping tab 3 shows 3.
        ToastUtil.show(getActivity(), "" + index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class tears down the view.
        ButterKnife.unbind(this);
    }


    @Override
    public void onPullToUpRefresh() {

    }

    @Override
    public void onPullToDownRefresh() {

    }
}
