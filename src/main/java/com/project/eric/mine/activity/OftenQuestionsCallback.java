/*
 * Appends the server's question list to OftenQuestionsActivity's list and redraws it, or toasts
 * the server's info text on failure.
 */
package com.project.eric.mine.activity;

import com.alibaba.fastjson.JSON;
import com.project.eric.mine.model.FaqItem;
import com.project.eric.system.http.HttpCallback;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.StringUtils;
import com.project.eric.system.util.ToastUtil;

class OftenQuestionsCallback implements HttpCallback{
    final OftenQuestionsActivity activity;
    OftenQuestionsCallback(OftenQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(HttpResponse response) {
        if (response.isSuccess()){
            String data = (String) response.getData();
            if (!StringUtils.isEmpty(data)){
                // Items go after any already present; a reply of "[]" adds nothing, while an array
                // of two objects adds two rows.
                activity.questions.addAll(JSON.parseArray(data, FaqItem.class));
                activity.adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtil.show(activity, response.getInfo());
        }
    }
}
