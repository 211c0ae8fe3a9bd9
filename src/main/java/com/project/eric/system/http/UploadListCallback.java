/*
 * Callback that maps an upload response onto the shared HttpResponse and delivers it through
 * owner.deliverResult. JSON from a 2xx body supplies rspcode, msg and data. Every failure branch
 * (HTTP error code, bad JSON, body read error, transport failure) delivers and returns on the
 * spot, so only the parsed case reaches the closing delivery, and each response is delivered once.
 */
package com.project.eric.system.http;

import com.project.eric.system.R;
import com.project.eric.system.util.LogUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class UploadListCallback implements Callback {
    final HttpUtils owner;
    /**
     * Shared by every branch and mutated before delivery.
     */
    final HttpResponse bean;

    UploadListCallback(HttpUtils owner, HttpResponse bean) {
        this.owner = owner;
        this.bean = bean;

    }

    @Override
    public void onFailure(final Request request, final IOException e) {
        LogUtil.logErrorMessage("OKHttpUtils uploadFiles==========================>" + e.getMessage());
        // A transport failure stores status -3, the exception message as info and the Request as
        // data.
        bean.setStatus(-3);
        bean.setInfo(e.getMessage());
        bean.setData(request);
        owner.deliverResult(bean);
    }

    @Override
    public void onResponse(final Response response) {
        try {
            if (response.isSuccessful()) {
                // If reading the body throws, control moves to the outer catch.
                String reString = response.body().string();
                try {
                    JSONObject jsonObj = new JSONObject(reString);
                    // rspcode becomes the status; when it is absent, optInt returns 0, which
                    // isSuccess rejects. data is copied as a string.
                    bean.setStatus(jsonObj.optInt("rspcode"));
                    bean.setInfo(jsonObj.optString("msg"));
                    bean.setData(jsonObj.optString("data"));
                } catch (JSONException e) {
                    // An early return is required so the delivery at the end of the method does
                    // not run a second time.
                    LogUtil.logErrorMessage("OKHttpUtils uploadFiles==========================>" + e.getMessage());
                    bean.setStatus(-3);
                    bean.setInfo(owner.context.getString(R.string.info_data_error));
                    bean.setData(e.getMessage());
                    owner.deliverResult(bean);
                    return;
                }

            } else {
                // The 500 code becomes -2 and 404 becomes -1. 408 and any other code keep their
                // number, the latter with the reason phrase as info. The body text fills data.
                if (response.code() == 500) {
                    bean.setStatus(-2);
                    bean.setInfo(owner.context.getString(R.string.info_net_maintenance));
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;
                } else if (response.code() == 404) {
                    bean.setStatus(-1);
                    bean.setInfo(owner.context.getString(R.string.info_net_404));
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;
                } else if (response.code() == 408) {
                    bean.setStatus(response.code());
                    bean.setInfo(owner.context.getString(R.string.info_net_error_time));
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;

                } else {
                    bean.setStatus(response.code());
                    bean.setInfo(response.message());
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;
                }
            }
        } catch (IOException e) {
            // info comes from a resource string here, unlike onFailure, which uses the exception
            // text.
            bean.setStatus(-3);
            bean.setInfo(owner.context.getString(R.string.info_data_error));
            bean.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils uploadFiles==========================>" + e.getMessage());
            owner.deliverResult(bean);
            return;
        }
        // Only reached after a successful JSON parse.
        owner.deliverResult(bean);
    }

}
