/*
 * Applies the about endpoint's reply to AboutUsActivity's views, or shows the server's info text
 * as a toast when the reply is not a success.
 */
package com.project.eric.mine.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.project.eric.mine.model.AboutUsInfo;
import com.project.eric.system.http.HttpCallback;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.ImageLoaderHelper;
import com.project.eric.system.util.StringUtils;
import com.project.eric.system.util.ToastUtil;

class AboutUsCallback implements HttpCallback{
    final AboutUsActivity activity;
    AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(HttpResponse response) {
        if (response.isSuccess()){
            // The payload is read as a JSON string; an empty one leaves every view as the layout
            // set it.
            String data = (String) response.getData();
            if (!StringUtils.isEmpty(data)){
                AboutUsInfo info = JSON.parseObject(data, AboutUsInfo.class);
                if (info != null){
                    // Each field is applied only when non-empty, so a reply such as {"title":"A"}
                    // sets the title and leaves the text and logo untouched.
                    if (!TextUtils.isEmpty(info.getTitle())){
                        activity.usTxtTitle.setText(info.getTitle());// 标题
                    }
                    if (!TextUtils.isEmpty(info.getDescription())){
                        // Three leading spaces indent the first line, so a description "B" shows
                        // as "   B".
                        activity.usTxtContent.setText("   " + info.getDescription());// 公司简介
                    }
                    if (!TextUtils.isEmpty(info.getImg_url())){
                        ImageLoaderHelper.getInstance().displayFromNet(info.getImg_url(), activity.usImgIcon, activity.imageOptions);
                    }
                }

            }
        }else {
            ToastUtil.show(activity, response.getInfo());
        }
    }
}
