/*
 * Runs one of five deferred actions, picked by the index given at construction, against the target
 * object, which must be of the type that index expects. Cases 0 to 3 close an image reader proxy,
 * pass a ProcessLifecycleOwner to its static oOoooO, deliver a finished task result to its
 * listeners, or resume playback. Any other index hides the SearchView keyboard.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class DispatchRunnable4 implements Runnable {
    public final int index;
    public final Object target;

    public DispatchRunnable4(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast in each case throws ClassCastException if the target does not match the index.
        switch (this.index) {
            case 0:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            case 1:
                ProcessLifecycleOwner.oOoooO((ProcessLifecycleOwner) this.target);
                return;
            case 2:
                ResultTask task = (ResultTask) this.target;
                // With no result stored yet, no listener is called.
                AsyncResult asyncResult = task.result;
                if (asyncResult != null) {
                    Object value = asyncResult.value;
                    if (value != null) {
                        synchronized (task) {
                            // A non-null value means success. The listener list is copied under
                            // the task's lock, so a listener that adds or removes listeners while
                            // being called does not disturb this loop.
                            for (LottieListener listener : new ArrayList<LottieListener>(task.successListeners)) {
                                listener.onResult(value);
                            }
                        }
                        return;
                    }
                    // A null value is treated as failure and the stored error is passed to each
                    // failure listener.
                    Throwable error = asyncResult.error;
                    synchronized (task) {
                        ArrayList arrayList = new ArrayList(task.failureListeners);
                        if (!arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(error);
                            }
                        } else {
                            // With no failure listener the error is only logged, through a helper
                            // whose name says it warns once.
                            LogHelper.warnOnceWithThrowable("Lottie encountered an error but no failure listener was added:", error);
                        }
                    }
                    return;
                }
                return;
            case 3:
                PlaybackController controller = (PlaybackController) this.target;
                Map<String, String> map = PlaybackController.KEY_MAP;
                controller.resume();
                return;
            default:
                // Focus is first moved away from view h, and to p when p is set, before the
                // keyboard is hidden.
                SearchView searchView = (SearchView) this.target;
                View view = searchView.h;
                view.clearFocus();
                View view2 = searchView.p;
                if (view2 != null) {
                    view2.requestFocus();
                }
                // When u is set and the window insets controller is available, the IME is hidden
                // through that controller.
                if (searchView.u) {
                    WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(view);
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // In every other case, including u set with no controller, InputMethodManager
                // hides the keyboard from h's window with no flags. If that service is also
                // unavailable, nothing is hidden.
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
        }
    }
}
