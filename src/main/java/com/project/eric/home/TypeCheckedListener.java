/*
 * Reacts to a new project type being checked in the home header. It colours the chosen button red
 * and the other two dim, then reloads the grid from page 1 for that type. Any other checked id
 * changes nothing.
 */
package com.project.eric.home;

import android.widget.RadioGroup;

import com.project.eric.R;

class TypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final HomeFragment owner;

    TypeCheckedListener(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.type_btn_one:
                owner.typeFirstButton.setTextColor(owner.getResources().getColor(R.color.color_red));
                owner.typeSecondButton.setTextColor(owner.getResources().getColor(R.color.color_dim));
                owner.typeThirdButton.setTextColor(owner.getResources().getColor(R.color.color_dim));

                // projectType is set before loadFigures, so the callback drops replies still
                // pending for the old type. refreshing true makes the first page replace the old
                // type's figures.
                owner.refreshing = true;
                owner.pageNum = 1;
                owner.projectType = "0";
                owner.loadFigures("0");
                break;

            case R.id.type_btn_two:
                // Same state change as the first case in a different order. All values are set
                // before loadFigures reads pageNum, so their order among themselves does not
                // matter.
                owner.pageNum = 1;
                owner.refreshing = true;
                owner.projectType = "1";
                owner.loadFigures("1");

                owner.typeFirstButton.setTextColor(owner.getResources().getColor(R.color.color_dim));
                owner.typeSecondButton.setTextColor(owner.getResources().getColor(R.color.color_red));
                owner.typeThirdButton.setTextColor(owner.getResources().getColor(R.color.color_dim));
                break;

            case R.id.type_btn_three:
                owner.refreshing = true;
                owner.pageNum = 1;
                owner.projectType = "2";
                owner.loadFigures("2");

                owner.typeFirstButton.setTextColor(owner.getResources().getColor(R.color.color_dim));
                owner.typeSecondButton.setTextColor(owner.getResources().getColor(R.color.color_dim));
                owner.typeThirdButton.setTextColor(owner.getResources().getColor(R.color.color_red));
                break;
        }
    }
}
