/*
 * Future callback for opening a processing capture session: success does nothing, while failure
 * logs the error and closes the session given to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class SessionOpenCallback implements FutureCallback {
    public final ProcessingCaptureSession session;

    public SessionOpenCallback(ProcessingCaptureSession session) {
        this.session = session;
    }

    /**
     * The result value is ignored.
     */
    @Override
    public final void onSuccess(@Nullable Object obj) {
    }

    @Override
    public final void onFailure(@NonNull Throwable th) {
        Logger.e("ProcessingCaptureSession", "open session failed ", th);
        session.close();
    }
}
