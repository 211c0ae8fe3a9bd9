/*
 * Network interceptor that first proceeds with the request and then rebuilds the response with its
 * body wrapped in a ProgressResponseBody. As a result, reading that body reports progress to the
 * listener.
 */
package com.project.eric.system.http;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

final class ProgressInterceptor implements Interceptor {
    final ProgressResponseListener listener;
    ProgressInterceptor(ProgressResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }
}
