/*
 * Abstract response-progress listener that moves each callback onto the main thread.
 * onResponseProgress packs the three values into a ProgressModel message with what set to 2, and
 * ProgressMessageHandler later passes them to onUIResponseProgress.
 */
package com.project.eric.system.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class ProgressListener implements ProgressResponseListener {

    /**
     * 在主线程处理进度消息（what为2）
     */
    private final Handler handler = new ProgressMessageHandler(Looper.getMainLooper(), this);

    @Override
    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
        Message message = Message.obtain();
        message.obj = new ProgressModel(bytesRead, contentLength, done);
        // This value must match case 2 in ProgressMessageHandler; otherwise the message goes to
        // the default handler and is ignored.
        message.what = 2;
        handler.sendMessage(message);
    }

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
