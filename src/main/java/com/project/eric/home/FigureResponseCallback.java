package com.project.eric.home;

import com.project.eric.system.http.HttpCallback;
import com.project.eric.system.http.HttpResponse;
import com.project.eric.system.util.HandlerUtil;

/**
 * Forwards project list responses to the fragment's handler as message 31, unless the type they
 * were asked for is no longer the current one.
 */
class FigureResponseCallback implements HttpCallback {
    private final HomeFragment owner;
    private final String projectType;

    FigureResponseCallback(final HomeFragment owner, final String projectType) {
        this.owner = owner;
        this.projectType = projectType;
    }

    @Override
    public void before() {
    }

    @Override
    public void response(HttpResponse response) {
        // A page of a type the user has already left would replace or mix into the new grid.
        if (!projectType.equals(owner.projectType))
            return;
        // Message 31 must match the project list case in HomeMessageHandler.
        HandlerUtil.sendMessage(owner.handler, 31, response);
    }
}
