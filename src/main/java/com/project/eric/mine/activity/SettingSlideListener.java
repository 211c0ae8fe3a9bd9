/*
 * Reacts to the settings slide switch by showing one toast when it is turned on and another when
 * it is turned off.
 */
package com.project.eric.mine.activity;

import com.project.eric.system.util.ToastUtil;
import com.project.eric.system.view.SlideSwitchListener;

class SettingSlideListener implements SlideSwitchListener {
    final SettingActivity activity;
    SettingSlideListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open() {
        ToastUtil.show(activity, "打开");
    }

    @Override
    public void close() {
        ToastUtil.show(activity, "关闭");
    }
}
