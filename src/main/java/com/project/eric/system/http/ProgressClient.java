/*
 * Static helpers that attach progress reporting. One wraps a request body so that its writes
 * report upload progress. The other returns a cloned client whose added network interceptor wraps
 * response bodies so that reading them reports download progress.
 */
package com.project.eric.system.http;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;

public class ProgressClient {

    /**
     * 添加ProgressRequestBody 增加进度监听
     */
    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, ProgressRequestListener listener){
        return new ProgressRequestBody(requestBody, listener);
    }

    /**
     * 添加拦截器
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressResponseListener progressResponseListener){
        OkHttpClient clientClone = client.clone();
        clientClone.networkInterceptors().add(new ProgressInterceptor(progressResponseListener));
        return clientClone;
    }
}
