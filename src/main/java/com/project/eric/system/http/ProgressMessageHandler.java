/*
 * Main-looper handler that unpacks what-2 messages carrying a ProgressModel and forwards their
 * values to the ProgressListener, which it holds only weakly.
 */
package com.project.eric.system.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class ProgressMessageHandler extends Handler {

    /**
     * 弱引用持有ProgressListener，避免Handler阻止其被回收
     */
    private final WeakReference<ProgressListener> listenerRef;

    public ProgressMessageHandler(Looper looper, ProgressListener listener){

        super(looper);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message message){
        switch (message.what){
            case 2:
                // Once the listener has been garbage-collected, get returns null and any pending
                // progress messages are skipped.
                ProgressListener progressListener = listenerRef.get();
                if(progressListener != null){
                    // The cast relies on every what-2 message carrying a ProgressModel, which is
                    // what ProgressListener sends.
                    ProgressModel progressModel = (ProgressModel)message.obj;
                    progressListener.onUIResponseProgress(progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }
}
