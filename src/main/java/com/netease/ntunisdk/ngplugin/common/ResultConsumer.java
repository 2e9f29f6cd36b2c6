/*
 * Consumer that switches on kind. For kind 0 the target is a camera request holder, and an
 * incoming single-image processing request is stored in it. For any other kind, the value is
 * passed as an Integer to FragmentManager.oOoooO together with the target manager.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentManager;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Only 0 has its own case, so every other value, such as 1, takes the default branch.
        switch (this.kind) {
            case 0:
                androidx.camera.core.imagecapture.l requestHolder = (androidx.camera.core.imagecapture.l) this.target;
                ProcessingRequestInfo processingRequestInfo = (ProcessingRequestInfo) obj;
                // getClass acts as a null check on the holder before the state checks run.
                requestHolder.getClass();
                Threads.checkMainThread();
                // A request with anything other than exactly one stage id is rejected, and so is a
                // second request while one is still held. Either failure throws
                // IllegalStateException.
                Preconditions.checkState(processingRequestInfo.stageIds.size() == 1, "Cannot handle multi-image capture.");
                Preconditions.checkState(requestHolder.oOoooO == null, "Already has an existing request.");
                requestHolder.oOoooO = processingRequestInfo;
                return;
            default:
                FragmentManager.oOoooO((FragmentManager) this.target, (Integer) obj);
                return;
        }
    }

    public ResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
