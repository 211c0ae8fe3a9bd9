/*
 * Response body that delegates length and type to the wrapped body but hands out its source
 * wrapped in a ProgressResponseSource. Every read through that source therefore reports the
 * running byte count to the listener.
 */
package com.project.eric.system.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * 封装ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {
    final ResponseBody body;
    final ProgressResponseListener listener;

    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener progressResponseListener) {
        this.body = responseBody;
        this.listener = progressResponseListener;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() throws IOException {
        // The wrapped source is built once and cached, so repeated source() calls share one buffer
        // and one running byte count instead of starting again from 0.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressResponseSource(this, source);
    }
}
