/*
 * OkHttp callback for an upload that reports straight to a caller-supplied HttpCallback rather
 * than through the owner. A 2xx body is parsed as JSON whose rspcode, msg and data fill the shared
 * HttpResponse. Other HTTP codes, transport failures and unreadable bodies are mapped to fixed
 * status values. Each path ends in a single call to listener.response.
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

class UpFilesCallback implements Callback {
    final HttpUtils owner;
    /**
     * The same instance is filled in place for whichever outcome occurs.
     */
    final HttpResponse bean;
    final HttpCallback listener;

    UpFilesCallback(HttpUtils owner, HttpResponse bean, HttpCallback listener) {
        this.owner = owner;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void onFailure(final Request request, final IOException e) {
        LogUtil.logErrorMessage("OKHttpUtils upFiles==========================>" + e.getMessage());
        // Transport failure sets status -3, puts the exception text in info and puts the Request
        // itself in data.
        bean.setStatus(-3);
        bean.setInfo(e.getMessage());
        bean.setData(request);
        listener.response(bean);
    }

    @Override
    public void onResponse(final Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body into memory; an IOException here falls to the
                // outer catch with status -3.
                String reString = response.body().string();
                try {
                    JSONObject jsonObj = new JSONObject(reString);
                    // optInt yields 0 when rspcode is missing or not numeric, and isSuccess treats
                    // 0 as failure. data is stored in string form even when it holds a JSON object
                    // or array.
                    bean.setStatus(jsonObj.optInt("rspcode"));
                    bean.setInfo(jsonObj.optString("msg"));
                    bean.setData(jsonObj.optString("data"));
                    listener.response(bean);
                } catch (JSONException e) {
                    // A body that is not a JSON object gives status -3, with the parser message as
                    // data.
                    LogUtil.logErrorMessage("OKHttpUtils upFiles==========================>" + e.getMessage());
                    bean.setStatus(-3);
                    bean.setInfo(owner.context.getString(R.string.info_data_error));
                    bean.setData(e.getMessage());
                    listener.response(bean);
                }

            } else {
                // 500 maps to -2 and 404 to -1, while 408 keeps its code and any other code passes
                // through with the HTTP reason phrase as info. In every case the raw body text
                // becomes data.
                if (response.code() == 500) {
                    bean.setStatus(-2);
                    bean.setInfo(owner.context.getString(R.string.info_net_maintenance));
                    bean.setData(response.body().string());
                    listener.response(bean);
                } else if (response.code() == 404) {
                    bean.setStatus(-1);
                    bean.setInfo(owner.context.getString(R.string.info_net_404));
                    bean.setData(response.body().string());
                    listener.response(bean);
                } else if (response.code() == 408) {
                    bean.setStatus(response.code());
                    bean.setInfo(owner.context.getString(R.string.info_net_error_time));
                    bean.setData(response.body().string());
                    listener.response(bean);
                } else {
                    bean.setStatus(response.code());
                    bean.setInfo(response.message());
                    bean.setData(response.body().string());
                    listener.response(bean);
                }
            }
        } catch (IOException e) {
            // This catch runs when reading a body fails. Here info comes from a resource string,
            // whereas onFailure uses the exception message.
            bean.setStatus(-3);
            bean.setInfo(owner.context.getString(R.string.info_data_error));
            bean.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils upFiles==========================>" + e.getMessage());
            listener.response(bean);
        }
    }
}
