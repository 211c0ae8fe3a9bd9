package com.project.eric.system.view.indicatorview;

/**
 * Told by TabPagerIndicator which tab was clicked.
 */
public interface TabClickListener {

    /**
     * index is the 0-based position of the tab in the titles array given to setParams.
     */
    void clickCurrTab(int index);
}
