/*
 * Receives upload progress: bytes written so far, total bytes, and completion.
 */
package com.project.eric.system.http;

public interface ProgressRequestListener {

    void onRequestProgress(long bytesWritten /* 当前已上传的字节 */, long contentLength /* 当前上传内容的总字节*/, boolean done);
}
