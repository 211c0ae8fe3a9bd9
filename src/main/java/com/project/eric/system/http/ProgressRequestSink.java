/*
 * Forwarding sink that passes each write on to the real sink first, then counts the bytes and
 * reports the running total to the request body's listener.
 */
package com.project.eric.system.http;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressRequestSink extends ForwardingSink {

    final ProgressRequestBody requestBody;
    long bytesWritten = 0L;     // 当前已经写入的字节数
    long contentLength = 0L;    // 写入内容的总字节数

    ProgressRequestSink(ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    /**
     * 写入时执行该操作，重写后可以获取写入流大小，然后进行操作即可
     */
    @Override
    public void write(Buffer buffer, long byteCount) throws IOException {
        super.write(buffer, byteCount);
        // The total is fetched on the first write; while it stays 0, it is queried again on every
        // write.
        if (contentLength == 0) {
            contentLength = requestBody.contentLength();
        }
        //计算并转发字节流长度
        bytesWritten += byteCount;
        // done is true only when the count equals the total exactly, such as 4096 of 4096. With an
        // unknown length of -1, done never becomes true.
        requestBody.progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
    }
}
