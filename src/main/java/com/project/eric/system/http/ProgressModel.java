/*
 * Serializable value object holding one progress snapshot: bytes transferred so far, total length
 * and a done flag. ProgressListener builds one per callback, and ProgressMessageHandler reads it
 * back through the getters on the main thread.
 */
package com.project.eric.system.http;

import java.io.Serializable;

public class ProgressModel implements Serializable {

    private long currentBytes;
    /**
     * Holds whatever the body reported; OkHttp reports -1 when the length is unknown, so this can
     * be negative.
     */
    private long contentLength;
    private boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public boolean isDone() {
        return done;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }
}
