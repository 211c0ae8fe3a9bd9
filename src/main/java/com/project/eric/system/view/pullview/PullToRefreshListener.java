package com.project.eric.system.view.pullview;

/**
 * Told when a pull-to-refresh list is pulled up (load more) or down (reload).
 */
public interface PullToRefreshListener {

    /**
     * Called when the list is pulled up past its end, to load the next page.
     */
    void onPullToUpRefresh();

    /**
     * Called when the list is pulled down at its top, to reload from the first page.
     */
    void onPullToDownRefresh();
}
