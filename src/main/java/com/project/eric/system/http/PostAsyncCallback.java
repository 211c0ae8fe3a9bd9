/*
 * Handles the response to HttpUtils.postAsyn, filling an HttpResponse the same way as the other
 * request callbacks but handing it straight to the HttpCallback given with the request. It
 * bypasses deliverResult and ResponseHandler, so response runs on the OkHttp thread that invoked
 * this callback, not on the main thread. It also ignores the callback field that HttpUtils shares
 * across requests.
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

class PostAsyncCallback implements Callback {

    final HttpUtils httpUtils;

    final HttpResponse result;
    /**
     * Per-request listener; it may be null, in which case the result is built and then dropped.
     */
    final HttpCallback callback;

    PostAsyncCallback(HttpUtils httpUtils, HttpResponse result, HttpCallback callback) {
        this.httpUtils = httpUtils;
        this.result = result;
        this.callback = callback;
    }


    @Override
    public void onFailure(Request request, IOException exception) {
        // Nothing here posts to the main thread, so any UI work inside response has to switch
        // threads itself.
        LogUtil.logErrorMessage("OKHttpUtils postAsyn==========================>" + exception.getMessage());
        result.setStatus(-3);
        result.setInfo(exception.getMessage());
        result.setData(request);
        if (callback != null) {
            callback.response(result);
        }
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                String info = response.body().string();
                try {
                    JSONObject responseJson = new JSONObject(info);
                    // rspcode, msg and data come from the JSON envelope; optString turns a nested
                    // object in data into its JSON text.
                    result.setStatus(responseJson.optInt("rspcode"));
                    result.setInfo(responseJson.optString("msg"));
                    result.setData(responseJson.optString("data"));
                    if (callback != null) {
                        callback.response(result);
                    }
                } catch (JSONException e) {
                    // A 2xx body that is not valid JSON becomes status -3, with the generic error
                    // text as info and the parser message as data.
                    LogUtil.logErrorMessage("OKHttpUtils postAsyn==========================>" + e.getMessage());
                    result.setStatus(-3);
                    result.setInfo(httpUtils.context.getString(R.string.download_error));
                    result.setData(e.getMessage());
                    if (callback != null) {
                        callback.response(result);
                    }
                }
            } else if (response.code() == 500) {
                // Each non-2xx branch reads the error body as text first. If that read throws,
                // control jumps to the outer catch before response is called, so the listener is
                // told only once.
                result.setStatus(-2);
                result.setInfo(httpUtils.context.getString(R.string.server_server_error));
                result.setData(response.body().string());
                if (callback != null) {
                    callback.response(result);
                }
            } else if (response.code() == 404) {
                result.setStatus(-1);
                result.setInfo(httpUtils.context.getString(R.string.server_error));
                result.setData(response.body().string());
                if (callback != null) {
                    callback.response(result);
                }
            } else if (response.code() == 408) {
                result.setStatus(response.code());
                result.setInfo(httpUtils.context.getString(R.string.server_timeout));
                result.setData(response.body().string());
                if (callback != null) {
                    callback.response(result);
                }
            } else {
                result.setStatus(response.code());
                result.setInfo(response.message());
                result.setData(response.body().string());
                if (callback != null) {
                    callback.response(result);
                }
            }
        } catch (IOException e) {
            // Same -3 report as a JSON failure, used when reading the body throws.
            result.setStatus(-3);
            result.setInfo(httpUtils.context.getString(R.string.download_error));
            result.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils postAsyn==========================>" + e.getMessage());
            if (callback != null) {
                callback.response(result);
            }
        }
    }
}
