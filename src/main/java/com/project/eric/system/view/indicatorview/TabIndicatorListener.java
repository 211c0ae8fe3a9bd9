package com.project.eric.system.view.indicatorview;

/**
 * Hooks TabPagerIndicator calls around its tabs: red dots (when turned on in setParams), the
 * selected position and click statistics.
 */
public interface TabIndicatorListener {

    /**
     * The tabs are built; set up the red dots of tabCount tabs.
     */
    void initRedHot(int tabCount);

    /**
     * The tab with a possible red dot was clicked.
     */
    void handleRedHotTab(int tabPosition);

    /**
     * The selected tab is now position.
     */
    void refreshTabPosition(int position);

    /**
     * Called on every tab click, after the red-dot hook and before TabClickListener.
     */
    void doStatisticalWhenClickTab(int position);
}
