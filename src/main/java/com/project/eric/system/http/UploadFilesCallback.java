/*
 * Callback for a multi-file upload that fills the shared HttpResponse and passes it to
 * owner.deliverResult. A 2xx body is parsed as JSON and its rspcode, msg and data copied in.
 * Non-2xx codes, parse errors, read errors and transport failures each set their own status,
 * deliver at once and return. Only the parsed path falls through to the final call, so delivery
 * happens once per response.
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

class UploadFilesCallback implements Callback {
    final HttpUtils owner;
    /**
     * Filled in place on every path, then delivered.
     */
    final HttpResponse bean;

    UploadFilesCallback(HttpUtils owner, HttpResponse bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onFailure(final Request request, final IOException e) {
        LogUtil.logErrorMessage("OKHttpUtils uploadFiles==========================>" + e.getMessage());
        // When the call itself fails, status becomes -3, info the exception message and data the
        // Request.
        bean.setStatus(-3);
        bean.setInfo(e.getMessage());
        bean.setData(request);
        owner.deliverResult(bean);
    }

    @Override
    public void onResponse(final Response response) {
        try {
            if (response.isSuccessful()) {
                // A failed body read jumps to the outer catch rather than the JSON catch.
                String reString = response.body().string();
                try {
                    JSONObject jsonObj = new JSONObject(reString);
                    // A missing or non-numeric rspcode gives status 0, which is not success; only
                    // rspcode 1 makes isSuccess true. data is stored as the string form of the
                    // field.
                    bean.setStatus(jsonObj.optInt("rspcode"));
                    bean.setInfo(jsonObj.optString("msg"));
                    bean.setData(jsonObj.optString("data"));
                } catch (JSONException e) {
                    // Delivering and returning here keeps the end-of-method delivery from firing
                    // again.
                    LogUtil.logErrorMessage("OKHttpUtils uploadFiles==========================>" + e.getMessage());
                    bean.setStatus(-3);
                    bean.setInfo(owner.context.getString(R.string.info_data_error));
                    bean.setData(e.getMessage());
                    owner.deliverResult(bean);
                    return;
                }

            } else {
                // The 500 code maps to -2 and 404 to -1, while 408 keeps its value and other codes
                // keep theirs with the HTTP reason phrase. The raw body text is stored as data.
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
            // On a read error, info comes from a resource string and data from the exception
            // message.
            bean.setStatus(-3);
            bean.setInfo(owner.context.getString(R.string.info_data_error));
            bean.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils uploadFiles==========================>" + e.getMessage());
            owner.deliverResult(bean);
            return;
        }
        // This is reached only after the JSON body parsed without error.
        owner.deliverResult(bean);
    }

}
