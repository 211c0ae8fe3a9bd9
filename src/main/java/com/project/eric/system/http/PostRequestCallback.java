/*
 * Handles the response to a form POST sent by HttpUtils.sendPostRequest with an HttpCallback,
 * using the same mapping as the GET callback. A 2xx body is parsed as JSON with rspcode, msg and
 * data, and other outcomes get fixed status codes. The filled result goes through
 * HttpUtils.deliverResult, so it reaches the main thread and whichever callback HttpUtils holds at
 * that moment.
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

class PostRequestCallback implements Callback {

    final HttpUtils httpUtils;

    /**
     * One result object per request, created by the sending method and filled here before
     * delivery.
     */
    final HttpResponse result;

    PostRequestCallback(HttpUtils httpUtils, HttpResponse result) {
        this.httpUtils = httpUtils;
        this.result = result;
    }

    @Override
    public void onFailure(Request request, IOException exception) {
        LogUtil.logErrorMessage("OKHttpUtils sendPostRequest==========================>" + exception.getMessage());
        // -3 means no HTTP response was received; data is the Request that failed.
        result.setStatus(-3);
        result.setInfo(exception.getMessage());
        result.setData(request);
        httpUtils.deliverResult(result);
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                String info = response.body().string();
                try {
                    JSONObject responseJson = new JSONObject(info);
                    // optInt returns 0 when rspcode is absent or not numeric, so a body like
                    // {"msg":"x"} reports status 0 rather than an error.
                    result.setStatus(responseJson.optInt("rspcode"));
                    result.setInfo(responseJson.optString("msg"));
                    result.setData(responseJson.optString("data"));
                } catch (JSONException e) {
                    LogUtil.logErrorMessage("OKHttpUtils sendPostRequest==========================>" + e.getMessage());
                    result.setStatus(-3);
                    result.setInfo(httpUtils.context.getString(R.string.download_error));
                    result.setData(e.getMessage());
                }
            } else if (response.code() == 500) {
                result.setStatus(-2);
                result.setInfo(httpUtils.context.getString(R.string.server_server_error));
                result.setData(response.body().string());
            } else if (response.code() == 404) {
                result.setStatus(-1);
                result.setInfo(httpUtils.context.getString(R.string.server_error));
                result.setData(response.body().string());
            } else if (response.code() == 408) {
                // A 408 keeps 408 as its status, unlike 500 and 404, which map to -2 and -1.
                result.setStatus(response.code());
                result.setInfo(httpUtils.context.getString(R.string.server_timeout));
                result.setData(response.body().string());
            } else {
                result.setStatus(response.code());
                result.setInfo(response.message());
                result.setData(response.body().string());
            }
        } catch (IOException e) {
            result.setStatus(-3);
            result.setInfo(httpUtils.context.getString(R.string.download_error));
            result.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils  sendPostRequest==========================>" + e.getMessage());
        }
        // Reached on every branch, including both catch paths, so each response gives one
        // delivery.
        httpUtils.deliverResult(result);
    }
}
