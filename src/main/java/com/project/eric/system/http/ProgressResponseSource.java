/*
 * Forwarding source that adds each read's byte count to a running total and reports it, together
 * with the body's length, after every read.
 */
package com.project.eric.system.http;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressResponseSource extends ForwardingSource {
    final ProgressResponseBody responseBody;
    /**
     * 已读取的总大小
     */
    long totalBytesRead = 0;

    ProgressResponseSource(ProgressResponseBody responseBody, Source delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // At end of stream read returns -1, which adds 0, so the total stays at its last value.
        // That same call reports done as true.
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        // The length is queried again from the wrapped body on every read.
        responseBody.listener.onResponseProgress(totalBytesRead, responseBody.body.contentLength(), bytesRead == -1);
        return bytesRead;
    }
}
