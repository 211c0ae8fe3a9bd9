/*
 * Recolors the five main tab labels whenever FragmentTabController reports a switch: the checked
 * button gets colorTabTextSelect and the other four get colorTabTextNormal. It reaches the radio
 * buttons through MainActivity's package-visible bound fields, so it must only run after
 * ButterKnife has bound them. An id outside the five cases changes nothing, and the index argument
 * is not read.
 */
package com.project.eric.system.activity;

import android.widget.RadioGroup;

import com.project.eric.R;
import com.project.eric.system.util.OnRgsExtraCheckedChangedListener;

class MainTabListener implements OnRgsExtraCheckedChangedListener {

    /**
     * Kept to reach the bound radio buttons and the activity's resources for both colors.
     */
    private final MainActivity activity;


    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
        // Every case sets all five labels, so the result does not depend on the previous tab;
        // moving from home to news, for example, sets news to the select color and home back to
        // normal.
        switch (checkedId) {
            // Home also gets the select color at start in MainActivity.initData, and this case
            // reapplies it on later switches.
            case R.id.main_rbtn_home:
                activity.mainRbtnHome.setTextColor(activity.getResources().getColor(R.color.colorTabTextSelect));
                activity.mainRbtnMine.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnPhoto.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnDiscover.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnNews.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                break;
            case R.id.main_rbtn_mine:
                activity.mainRbtnHome.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnMine.setTextColor(activity.getResources().getColor(R.color.colorTabTextSelect));
                activity.mainRbtnPhoto.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnDiscover.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnNews.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                break;
            // The cases list the buttons in different orders; only which button gets the select
            // color matters, because the five calls are independent.
            case R.id.main_rbtn_discover:
                activity.mainRbtnHome.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnMine.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnDiscover.setTextColor(activity.getResources().getColor(R.color.colorTabTextSelect));
                activity.mainRbtnPhoto.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnNews.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                break;
            case R.id.main_rbtn_photo:
                activity.mainRbtnHome.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnMine.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnPhoto.setTextColor(activity.getResources().getColor(R.color.colorTabTextSelect));
                activity.mainRbtnDiscover.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnNews.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                break;
            // Adding a sixth tab needs a new case and one more normal-color line in every existing
            // case; otherwise its label keeps whatever color it last had.
            case R.id.main_rbtn_news:
                activity.mainRbtnHome.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnMine.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnDiscover.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnPhoto.setTextColor(activity.getResources().getColor(R.color.colorTabTextNormal));
                activity.mainRbtnNews.setTextColor(activity.getResources().getColor(R.color.colorTabTextSelect));
                break;
        }
    }
}
