/*
 * Forwards the banner request's response to the home fragment's handler as message 21.
 * HomeMessageHandler then parses it and fills the banner on that handler's thread.
 */
package com.project.eric.home;

import com.project.eric.system.http.HttpCallback;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.HandlerUtil;

class CarouselResponseCallback implements HttpCallback {
    private final HomeFragment owner;

    CarouselResponseCallback(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void before() {
    }

    @Override
    public void response(HttpResponse response) {
        HandlerUtil.sendMessage(owner.handler, 21, response);
    }
}
