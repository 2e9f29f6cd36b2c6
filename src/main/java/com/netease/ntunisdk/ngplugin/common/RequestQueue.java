/*
 * Tracks load requests in a set whose entries drop out once no other reference holds them.
 * restartRequests clears each request that is neither complete nor cleared. If the queue is
 * paused, the request is parked in pendingRemoval, which holds it strongly; otherwise it begins
 * again. removeRequest takes a request out of both sets and clears it if either set held it.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestQueue {

    public boolean isPaused;
    public final Set<LoadRequest> requests = Collections.newSetFromMap(new WeakHashMap<>());
    public final HashSet pendingRemoval = new HashSet();

    /**
     * Returns true for null, and true when either set held the request. Only then is the request
     * cleared.
     */
    public final boolean removeRequest(@Nullable LoadRequest request) {
        boolean fl = true;
        if (request == null) {
            return true;
        }
        boolean contains = this.requests.remove(request);
        // Both remove calls run, so the request leaves both sets even when it was in only one of
        // them.
        if (!this.pendingRemoval.remove(request) && !contains) {
            fl = false;
        }

        if (fl) {
            request.clear();
        }

        return fl;
    }

    public final void restartRequests() {
        for (LoadRequest request : CommonUtils3.toNonNullList(this.requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (this.isPaused) {
                    this.pendingRemoval.add(request);
                } else {
                    request.begin();
                }
            }
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
