/*
 * Receives download progress: bytes read so far, total bytes, and completion.
 */
package com.project.eric.system.http;

public interface ProgressResponseListener {

    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
