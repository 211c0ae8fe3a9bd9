/*
 * Runs on the main looper and passes each result that HttpUtils.deliverResult posts with what 30
 * to the HttpCallback HttpUtils holds when the message is handled. A null callback or null payload
 * drops the message.
 */
package com.project.eric.system.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ResponseHandler extends Handler {

    final HttpUtils httpUtils;

    ResponseHandler(HttpUtils httpUtils, Looper mainLooper) {
        super(mainLooper);
        this.httpUtils = httpUtils;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (httpUtils.callback != null && msg.what == 30) {
            if (msg.obj != null) {
                httpUtils.callback.response((HttpResponse) msg.obj);
            }
        }
    }
}
