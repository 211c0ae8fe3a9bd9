/*
 * Two-step listener; UpFilesCallback passes each finished HttpResponse to response().
 */
package com.project.eric.system.http;

public interface HttpCallback {
    void before();

    void response(HttpResponse response);
}
