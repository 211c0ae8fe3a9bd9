/*
 * Callback that turns an upload response into the shared HttpResponse and hands it to
 * owner.deliverResult. A 2xx body is read as JSON with rspcode, msg and data. Every error path
 * delivers and returns early, while the parsed-JSON path falls out of the try and is delivered by
 * the single call at the end, so each outcome is delivered once.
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

class UploadCallback implements Callback {
    final HttpUtils owner;
    /**
     * One result object shared by all paths and mutated before the one delivery.
     */
    final HttpResponse bean;

    UploadCallback(HttpUtils owner, HttpResponse bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onFailure(final Request request, final IOException e) {
        LogUtil.logErrorMessage("OKHttpUtils uploadFile==========================>" + e.getMessage());
        // Transport failure sets status -3, puts the exception text in info and puts the Request
        // in data.
        bean.setStatus(-3);
        bean.setInfo(e.getMessage());
        bean.setData(request);
        owner.deliverResult(bean);
    }

    @Override
    public void onResponse(final Response response) {
        try {
            if (response.isSuccessful()) {
                // An IOException while reading the body skips to the outer catch.
                String reString = response.body().string();
                try {
                    JSONObject jsonObj = new JSONObject(reString);
                    // The server's rspcode becomes the status. optInt gives 0 when it is missing,
                    // so isSuccess holds only for rspcode 1. data is kept in string form.
                    bean.setStatus(jsonObj.optInt("rspcode"));
                    bean.setInfo(jsonObj.optString("msg"));
                    bean.setData(jsonObj.optString("data"));
                } catch (JSONException e) {
                    // This path must deliver and return here, because falling through would reach
                    // the delivery at the end a second time.
                    LogUtil.logErrorMessage("OKHttpUtils uploadFile==========================>" + e.getMessage());
                    bean.setStatus(-3);
                    bean.setInfo(owner.context.getString(R.string.info_data_error));
                    bean.setData(e.getMessage());
                    owner.deliverResult(bean);
                    return;
                }

            } else {
                // 500 maps to -2 and 404 to -1, while 408 and other codes are kept as is, with the
                // reason phrase used as info only in the last case. The body text goes into data.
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
            // info comes from a resource string here, unlike onFailure, which uses the raw
            // exception message.
            bean.setStatus(-3);
            bean.setInfo(owner.context.getString(R.string.info_data_error));
            bean.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils  uploadFile==========================>" + e.getMessage());
            owner.deliverResult(bean);
            return;
        }
        // Only the successfully parsed JSON path reaches this delivery.
        owner.deliverResult(bean);
    }
}
