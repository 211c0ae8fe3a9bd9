package com.project.eric.system.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * 自定义ProgressRequestBody 封装RequestBody
 * 重写writeTo()方法，通过Sink包装进行转发，调用wrapSink()方法
 * 将自己定义的ProgressRequestSink转发给BufferedSink
 */
public class ProgressRequestBody extends RequestBody {
    final ProgressRequestListener progressListener;
    private BufferedSink bufferedSink;
    private final RequestBody body;

    public ProgressRequestBody(RequestBody body, ProgressRequestListener progressRequestListener) {
        this.body = body;
        this.progressListener = progressRequestListener;
    }

    /**
     * 包装Sink，用于统计写入进度
     */
    private Sink wrapSink(Sink sink) {
        return new ProgressRequestSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        // Passed through so ProgressRequestSink measures against the real body length.
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo wraps the sink it is given, so a retried or redirected request gets the
        // body and its byte count starts again from 0.
        bufferedSink = Okio.buffer(wrapSink(sink));

        //写入
        body.writeTo(bufferedSink);

        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }
}
