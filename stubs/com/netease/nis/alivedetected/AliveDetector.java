// Stand-in for the liveness SDK com.netease.nis.alivedetected.AliveDetector (external SDK, served by
// no registry). It keeps its settings and listener; there is no camera or liveness service here, so
// startDetect reports onReady(false) on the main thread, which the caller handles by cancelling.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AliveDetector {
    private static final AliveDetector INSTANCE = new AliveDetector();

    private volatile DetectedListener listener;
    private volatile Context context;
    private volatile NISCameraPreview preview;
    private volatile String token;
    private volatile boolean debug;
    private volatile int sensitivity;
    private volatile long timeoutMillis;
    private volatile boolean detecting;

    private AliveDetector() {
    }

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, NISCameraPreview preview, String token) {
        this.context = context;
        this.preview = preview;
        this.token = token;
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimeOut(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void startDetect() {
        detecting = true;
        final DetectedListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (detecting) {
                    detecting = false;
                    l.onReady(false);
                }
            }
        });
    }

    public void stopDetect() {
        detecting = false;
    }

    public void destroy() {
        detecting = false;
        listener = null;
        context = null;
        preview = null;
    }
}
