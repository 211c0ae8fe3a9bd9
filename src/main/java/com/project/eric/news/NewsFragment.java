/*
 * Shows the news screen: it inflates news_fragment, binds its title bar with ButterKnife and hides
 * the title bar's back image. The binding is released again in onDestroyView.
 */
package com.project.eric.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.project.eric.R;
import com.project.eric.system.base.BaseFragment;
import com.project.eric.system.view.TitleView;

public class NewsFragment extends BaseFragment {
    @Bind(R.id.discover_title_view)
    TitleView discoverTitleView;
    private ImageView backImage;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_fragment, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindView(View view) {
        ButterKnife.bind(this, view);
        // The back image is reachable only after ButterKnife.bind has set discoverTitleView, so
        // this order must stay.
        backImage = discoverTitleView.getImg_back();
        backImage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }
}
