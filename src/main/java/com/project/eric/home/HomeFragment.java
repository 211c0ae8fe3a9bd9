/*
 * Shows the home screen: a banner carousel and a project-type selector in a header placed inside a
 * pull-to-refresh grid of project figures. Requests go out through HttpUtils. Their callbacks post
 * the replies to HomeMessageHandler as message 21 for banners and 31 for figures, and the handler
 * fills the views. pageNum, refreshing and projectType are shared state: pull gestures and type
 * changes set them before calling loadFigures, and the handler reads them to choose between
 * replacing and appending, and to step the page back after an empty or failed reply.
 */
package com.project.eric.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.project.eric.R;
import com.project.eric.home.adapter.HomeListAdapter;
import com.project.eric.home.model.BannerItem;
import com.project.eric.home.model.FigureItem;
import com.project.eric.system.base.BaseFragment;
import com.project.eric.system.http.HttpUtils;
import com.project.eric.system.view.PullToRefreshGridView;
import com.project.eric.system.view.ScrollableGridView;
import com.project.eric.system.view.TitleView;
import com.project.eric.system.view.flashview.FlashView;
import com.squareup.okhttp.Call;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollableGridView> {

    @Bind(R.id.home_title_view)
    TitleView homeTitleView;
    @Bind(R.id.home_pullGrid_view)
    PullToRefreshGridView homePullGridView;

    private ImageView backImage;

    // banner 部分
    FlashView bannerView;
    /**
     * Image addresses given to the banner view. The handler adds to this list on each successful
     * banner reply, and initViews creates it before the first request goes out.
     */
    ArrayList<String> bannerUrls;

    ArrayList<BannerItem> banners;

    // 项目类别 切换
    private RadioGroup typeGroup;
    RadioButton typeFirstButton, typeSecondButton, typeThirdButton;

    // 项目布局 切换
    ImageView layoutToggle;

    HomeListAdapter adapter;
    /**
     * Backing list for the grid adapter. The layout toggle keeps this list when it builds a new
     * adapter.
     */
    ArrayList<FigureItem> figures;

    private ArrayList<Object> dataHolder;
    private View footerView;

    private int pageSize = 10;
    /**
     * 1-based page; reset to 1 by pull-down and by a type change, and increased by pull-up; the
     * handler steps it back when a page fails or comes back empty.
     */
    int pageNum = 1;
    /**
     * Starts false, which is harmless for the first load because figures starts empty.
     */
    boolean refreshing; // 拖动屏幕 是否需要更新数据

    int layoutMode = 0; // 布局模式 默认为平铺  0为平铺,1为单列

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. The response callbacks send their replies here.
     */
    Handler handler = new HomeMessageHandler(this);

    /**
     * Current type, "0", "1" or "2". FigureResponseCallback drops any reply whose requested type
     * no longer matches this value.
     */
    String projectType = "0";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void initViews() {
        bannerUrls = new ArrayList<>();
        bannerView.adjustScreen(bannerView, 0.25f);

        dataHolder = new ArrayList<>();

        // 构造出项目列表
        figures = new ArrayList<>();
        adapter = new HomeListAdapter(getActivity(), figures);
        // The adapter is set on the inner grid, which already carries the header added in
        // bindView.
        homePullGridView.getRefreshableView().setAdapter(adapter);

        // 项目类型 选择默认为A项目
        typeFirstButton.setTextColor(getResources().getColor(R.color.color_red));
        typeSecondButton.setTextColor(getResources().getColor(R.color.color_dim));
        typeThirdButton.setTextColor(getResources().getColor(R.color.color_dim));

        // 加载 轮播图
        loadCarousel();

        // 加载项目
        loadFigures("0");
    }

    @Override
    protected void bindView(View view) {
        ButterKnife.bind(this, view);

        // The header with the banner, type buttons and layout toggle lives inside the grid rather
        // than in the fragment layout the binder searches. That is why it is inflated separately
        // and its views are looked up by hand.
        View viewInGrid = View.inflate(getActivity(), R.layout.header_home_fragment, null);
        bannerView = (FlashView) viewInGrid.findViewById(R.id.banner_view);
        typeGroup = (RadioGroup) viewInGrid.findViewById(R.id.project_type);
        typeFirstButton = (RadioButton) viewInGrid.findViewById(R.id.type_btn_one);
        typeSecondButton = (RadioButton) viewInGrid.findViewById(R.id.type_btn_two);
        typeThirdButton = (RadioButton) viewInGrid.findViewById(R.id.type_btn_three);
        layoutToggle = (ImageView) viewInGrid.findViewById(R.id.layout_toggle);

        backImage = homeTitleView.getImg_back();
        backImage.setVisibility(View.GONE);

        homePullGridView.getRefreshableView().addHeaderView(viewInGrid);
        homePullGridView.setMode(PullToRefreshBase.Mode.BOTH);

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_project_list_fragment, null);
    }

    @Override
    protected void initListeners() {
        bannerView.setOnPageClickListener(new BannerClickListener(this));

        homePullGridView.setOnRefreshListener(this);

        typeGroup.setOnCheckedChangeListener(new TypeCheckedListener(this));

        layoutToggle.setOnClickListener(new LayoutToggleListener(this));
    }

    /**
     * loadCarousel and loadFigures both overwrite this field, so it holds only the request started
     * last.
     */
    private Call httpCall;
    /**
     * 项目列表 类别-> 0,1,2
     * @param projectType
     */
    void loadFigures(final String projectType) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("pagesize", pageSize + "");
        requestParams.put("pagenum", pageNum + "");
        requestParams.put("projecttype", projectType);
        // The callback keeps its own copy of the requested type to compare with projectType when
        // the reply arrives. Example: a pull-up from page 1 on type "1" sends pagesize=10,
        // pagenum=2, projecttype=1.
        httpCall = HttpUtils.getHttpUtils(getActivity()).postAsyn(getString(R.string.server_url) + "/index.php/Home/Service/figure", requestParams, new FigureResponseCallback(this, projectType));
    }

    /**
     * 轮播图
     */
    private void loadCarousel() {
        // No parameters are sent; the reply reaches the handler as message 21.
        httpCall = HttpUtils.getHttpUtils(getActivity()).postAsyn(getString(R.string.server_url) + "/index.php/Home/Service/carousel", null, new CarouselResponseCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The views are released earlier, in onDestroyView, so the handler's null check on the
        // grid drops any reply that lands in between.
        if (httpCall != null)
            httpCall.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollableGridView> refreshView) {
        // Example: from page 3, a pull-down asks for page 1 with refreshing true, so the reply
        // replaces the grid's contents.
        refreshing = true;
        pageNum = 1;
        loadFigures(projectType);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollableGridView> refreshView) {
        // Asks for the next page to append. If the reply is empty or fails, the handler lowers
        // pageNum again, so the next pull asks for the same page.
        refreshing = false;
        pageNum++;
        loadFigures(projectType);
    }
}
