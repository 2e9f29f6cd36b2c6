/*
 * Bundles several unrelated deferred jobs into one Runnable. The constructor stores a type code, a
 * target and an argument, and run casts both objects to the classes the chosen case expects before
 * doing that job. Cases 0 to 5 act on CameraX and ConstraintLayout objects. Every other type
 * value, negatives included, runs JavaScript in a web view through a WebScriptBridge. A type code
 * that does not match the objects passed in only shows up when run executes, as a
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView$oOoooO;
import androidx.constraintlayout.motion.widget.ViewTransition;

import com.bilibili.app.comm.bh.BiliWebView;

import java.util.Objects;

import tv.danmaku.android.log.BLog;

/** Runs one of several deferred tasks, chosen by {@link #type}. */
public final class DispatchRunnable16 implements Runnable {

    /**
     * Selects the case in run; target and argument must have the classes that case casts to.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable16(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            // Expects a Camera2CameraImpl target and a String use-case id. It passes a message to
            // oOOOoo, marks the id inactive in the camera's oooooO, and then calls p, in that
            // order.
            case 0: {
                Camera2CameraImpl camera = (Camera2CameraImpl) target;
                String useCaseId = (String) argument;
                camera.oOOOoo("Use case " + useCaseId + " INACTIVE", null);
                camera.oooooO.setUseCaseInactive(useCaseId);
                camera.p();
                return;
            }
            case 1: {
                androidx.camera.camera2.internal.q session = (androidx.camera.camera2.internal.q) target;
                SynchronizedCaptureSession synchronizedCaptureSession = (SynchronizedCaptureSession) argument;
                androidx.camera.camera2.internal.l repository = session.oooOoo;
                // Both removals happen under the repository's oooOoo lock, so other code locking
                // the same object sees the session gone from both collections together.
                synchronized (repository.oooOoo) {
                    repository.OOOooO.remove(session);
                    repository.OOOoOO.remove(session);
                }
                // The session is removed from the repository first, then told it finished.
                // requireNonNull throws NullPointerException before onClosed if oooooO is null.
                session.onSessionFinished(synchronizedCaptureSession);
                Objects.requireNonNull(session.oooooO);
                session.oooooO.onClosed(synchronizedCaptureSession);
                return;
            }
            // Cases 2 to 5 forward target and argument to static oOoooO methods. The argument
            // order follows each method's signature, so case 3 passes the String first.
            case 2:
                ProcessingNode.oOoooO((ProcessingNode) target, (ProcessingNode.a) argument);
                return;
            case 3:
                DeferrableSurface.oOoooO((String) argument, (DeferrableSurface) target);
                return;
            case 4:
                PreviewView$oOoooO.oOoooO((PreviewView$oOoooO) target, (SurfaceRequest) argument);
                return;
            case 5:
                ViewTransition.oOoooO((ViewTransition) target, (View[]) argument);
                return;
            default: {
                WebScriptBridge bridge = (WebScriptBridge) target;
                String string = (String) argument;
                // "alert(1)" becomes "javascript:alert(1)", while "javascript:f()" is passed
                // through unchanged.
                if (!string.startsWith("javascript")) {
                    string = "javascript:".concat(string);
                }
                BiliWebView webView = bridge.proxy.webView;
                // With no web view the script is dropped and only a warning is logged.
                if (webView == null) {
                    BLog.w(bridge.getTag(), "evaluateJavascript fail, webView is null");
                } else {
                    // If evaluateJavascript throws, the same string is retried through loadUrl.
                    // Only a NullPointerException from that retry is caught; any other exception
                    // leaves run.
                    try {
                        webView.evaluateJavascript(string);
                    } catch (Exception e) {
                        BLog.w(bridge.getTag(), "evaluateJavascript error", e);
                        try {
                            webView.loadUrl(string);
                        } catch (NullPointerException e2) {
                            BLog.w(bridge.getTag(), "loadUrl() to run Javascript error", e2);
                        }
                    }
                }
                return;
            }
        }
    }
}
