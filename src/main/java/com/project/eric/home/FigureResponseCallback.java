package com.project.eric.home;

import com.project.eric.system.http.HttpCallback;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.HandlerUtil;

/**
 * Forwards project list responses to the fragment's handler as message 31.
 */
class FigureResponseCallback implements HttpCallback {
    private final HomeFragment owner;

    FigureResponseCallback(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void before() {
    }

    @Override
    public void response(HttpResponse response) {
        // Message 31 must match the project list case in HomeMessageHandler.
        HandlerUtil.sendMessage(owner.handler, 31, response);
    }
}
