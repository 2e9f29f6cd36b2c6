/*
 * Reads the notch depth from the display cutout in the decor view's root window insets, on API 28
 * and up. The three nested task classes each wrap one of the base class's final methods (clear the
 * fullscreen flag, report the size, apply padding), so runOrPost can run the work at once or post
 * it to the decor view. The size they use is cached in NotchStrategy through getNotchSize.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public class DisplayCutoutNotchStrategy extends NotchStrategy {

    /**
     * Runnable that clears the fullscreen flag, using the context and window captured at
     * construction, when it is run or posted.
     */
    public class FullscreenClearTask implements Runnable {

        private Context context;
        private Window window;

        public FullscreenClearTask(Context context, Window window) {
            this.context = context;
            this.window = window;
        }

        @Override
        public void run() {
            clearFullscreenFlag(context, window);
        }
    }

    /**
     * Runnable that hands the callback the size from notifyNotchSize; when posted, the callback
     * runs later on the decor view's thread.
     */
    public class NotchSizeTask implements Runnable {

        private Context context;
        private Window window;
        private NotchCallback callback;

        public NotchSizeTask(Context context, Window window, NotchCallback callback) {
            this.context = context;
            this.window = window;
            this.callback = callback;
        }

        @Override
        public void run() {
            notifyNotchSize(context, window, callback);
        }
    }

    /**
     * Runnable that pads or moves the given targets by the notch size; the array is held by
     * reference until the task runs.
     */
    public class NotchPaddingTask implements Runnable {

        private Context context;
        private Window window;
        private NotchTarget[] targets;

        public NotchPaddingTask(Context context, Window window, NotchTarget[] targets) {
            this.context = context;
            this.window = window;
            this.targets = targets;
        }

        @Override
        public void run() {
            applyPadding(context, window, targets);
        }
    }

    /**
     * The result is the largest of the top, left and right safe insets; the bottom inset is
     * ignored. For example, top 0, left 80 and right 0 give 80. It stays 0 below API 28, with no
     * window or insets, or when any call throws.
     */
    @Override
    public int computeNotchSize(Context context, Window window) {
        int notchSize = 0;
        try {
            boolean apiConditionMatched = false;
            DisplayCutout cutout = null;
            View decorView = getDecorView(window);
            if (null != decorView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    apiConditionMatched = true;
                    WindowInsets insets = decorView.getRootWindowInsets();
                    cutout = (null != insets) ? insets.getDisplayCutout() : null;
                }
            }

            if (apiConditionMatched && null != cutout) {
                int sts = cutout.getSafeInsetTop();
                sts = sts < cutout.getSafeInsetLeft() ? cutout.getSafeInsetLeft() : sts;
                sts = sts < cutout.getSafeInsetRight() ? cutout.getSafeInsetRight() : sts;
                // A zero result is returned as 0, so getNotchSize will compute again on its next
                // call.
                if (0 < sts) {
                    notchSize = sts;
                }
            }
        } catch (Throwable e) {
            // no cutout information available, treat as no notch
        }
        return notchSize;
    }

    @Override
    public void postClearFullscreenFlag(Context context, Window window) {
        runOrPost(window, new FullscreenClearTask(context, window));
    }

    private View getDecorView(Window window) {
        if (null == window) {
            return null;
        } else {
            return window.getDecorView();
        }
    }

    @Override
    public void requestNotchSize(Context context, Window window, NotchCallback callback) {
        runOrPost(window, new NotchSizeTask(context, window, callback));
    }

    @Override
    public void applyNotchPadding(Context context, Window window, NotchTarget[] targets) {
        runOrPost(window, new NotchPaddingTask(context, window, targets));
    }

    // Insets are only known once the decor view is attached, so defer until then
    private void runOrPost(Window window, Runnable task) {
        // isNotchDetected is true only after a positive size was cached. Until then each request
        // is posted, so it runs after the decor view is attached. When the window is null, the
        // task is neither run nor posted.
        if (isNotchDetected()) {
            task.run();
        } else {
            View decorView = getDecorView(window);
            if (null != decorView) {
                decorView.post(task);
            }
        }
    }

    /**
     * True on every API 28+ device, whether or not it has a cutout. getInstance tries this
     * strategy first, so on those devices it is always chosen.
     */
    @Override
    public boolean hasNotch(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
