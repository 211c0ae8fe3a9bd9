/*
 * Lists frequently asked questions fetched from the server. initViews binds the views and takes
 * the title bar's back image. initData builds an empty list, shares it with OftenListAdapter and
 * posts to the question endpoint. initListeners makes the back image close the screen.
 * OftenQuestionsCallback later appends to that same list and notifies the adapter, so questions
 * and adapter must exist before the request is sent, and the list object must not be replaced.
 */
package com.project.eric.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.project.eric.R;
import com.project.eric.mine.adapter.OftenListAdapter;
import com.project.eric.mine.model.FaqItem;
import com.project.eric.system.base.BaseActivity;
import com.project.eric.system.http.HttpUtils;
import com.project.eric.system.view.TitleView;
import com.squareup.okhttp.Call;

import java.util.ArrayList;

public class OftenQuestionsActivity extends BaseActivity {

    // 控件
    @Bind(R.id.often_title_view)
    TitleView oftenTitleView;
    @Bind(R.id.often_pull_list_view)
    PullToRefreshListView oftenPullListView;// 下拉刷新控制条

    // 系统相关
    private ImageView backButton;

    // 网络相关
    private Call httpCall;

    // 数据相关
    ArrayList<FaqItem> questions;
    OftenListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_often_questions;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        backButton = oftenTitleView.getImg_back();
    }

    @Override
    protected void initData() {
        // DISABLED turns off both pull gestures, so the list shows only the single load made
        // below.
        oftenPullListView.setMode(PullToRefreshBase.Mode.DISABLED);
        questions = new ArrayList<>();
        adapter = new OftenListAdapter(this, questions);
        oftenPullListView.setAdapter(adapter);

        // 加载问题内容
        String url = getString(R.string.server_url) + "/index.php/Home/Service/question";
        HttpUtils utils = HttpUtils.getHttpUtils(this);
        httpCall = utils.sendPostRequest(url, null, new OftenQuestionsCallback(this));
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new OftenQuestionsBackListener(this));
    }


    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpCall != null) {
            httpCall.cancel();
        }
    }
}
