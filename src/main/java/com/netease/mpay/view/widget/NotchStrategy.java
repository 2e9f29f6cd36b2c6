/*
 * Chooses one notch strategy per process on the first getInstance call and keeps it in a static
 * field. Subclasses supply computeNotchSize and hasNotch, and decide whether requests run at once
 * or later. The final helpers share cachedNotchSize: getNotchSize computes again until it gets a
 * positive size, then reuses it. The size is then used to clear FLAG_FULLSCREEN, to call back with
 * the size, or to pad or move views.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.netease.mpay.SdkSupport;

public abstract class NotchStrategy {

    public interface NotchCallback {

        void onNotchSize(int notchSize);
    }

    /**
     * One view to move clear of the notch: usePadding chooses padding on the view itself or
     * margins in its layout params, and gravity chooses the sides.
     */
    public static class NotchTarget {

        View view;
        boolean usePadding;
        // 1 = left side, 2 = right side, 3 = both sides
        int gravity;

        public NotchTarget(View view, boolean usePadding, int gravity) {
            this.view = view;
            this.usePadding = usePadding;
            this.gravity = gravity;
        }
    }

    /**
     * Set once by getInstance and reused for all later calls, whatever context they pass.
     */
    public static NotchStrategy instance;

    /**
     * -1 means the size has not been computed; a computed 0 is also stored, and both make
     * getNotchSize compute again.
     */
    private int cachedNotchSize = -1;

    /**
     * Synchronized so concurrent first calls build only one instance. From API 26 on, the
     * candidates are tried in the listed order and the first whose hasNotch returns true wins.
     * NoNotchStrategy ends the list and returns true, so the loop always sets the instance.
     */
    public static synchronized NotchStrategy getInstance(Context context) {
        if (null == instance) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotchStrategy[] all = {new DisplayCutoutNotchStrategy(), new HuaweiNotchStrategy(),
                        new MiuiNotchStrategy(), new VendorNotchStrategy(),
                        new ExtraVendorNotchStrategy(), new NoNotchStrategy()};
                for (NotchStrategy item : all) {
                    if (item.hasNotch(context)) {
                        instance = item;
                        break;
                    }
                }
            } else {
                instance = new NoNotchStrategy();
            }
        }
        return instance;
    }

    /**
     * Goes through the singleton rather than this object, and stores the reported size in
     * SdkSupport.unsetOrientation. The store may happen later if the strategy posts the request.
     */
    public void refreshNotchSize(@NonNull Activity activity) {
        getInstance(activity).requestNotchSize(activity, activity.getWindow(), new NotchCallback() {
            @Override
            public void onNotchSize(int notchSize) {
                SdkSupport.unsetOrientation = notchSize;
            }
        });
    }

    public abstract void requestNotchSize(Context context, Window window, NotchCallback callback);

    public abstract void postClearFullscreenFlag(Context context, Window window);

    public abstract void applyNotchPadding(Context context, Window window, NotchTarget[] targets);

    /**
     * Example: a first call that computes 0 caches 0, so the next call computes again. Once it
     * computes 90, later calls return 90 without calling computeNotchSize.
     */
    public final int getNotchSize(Context context, Window window) {
        if (!isNotchDetected()) {
            cachedNotchSize = computeNotchSize(context, window);
        }
        return cachedNotchSize;
    }

    /**
     * Removes FLAG_FULLSCREEN only when a positive notch size is known. The window is
     * dereferenced, so it must not be null in that case.
     */
    public final void clearFullscreenFlag(Context context, Window window) {
        if (getNotchSize(context, window) > 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(params);
        }
    }

    /**
     * True only for a positive cached size; the -1 and 0 states both read as false.
     */
    public final boolean isNotchDetected() {
        return (-1 != cachedNotchSize) && (cachedNotchSize > 0);
    }

    public final void notifyNotchSize(Context context, Window window, NotchCallback callback) {
        if (null != callback) {
            callback.onNotchSize(getNotchSize(context, window));
        }
    }

    /**
     * targets is iterated only when the size is positive, and then it must not be null. Null
     * entries and entries with null views are skipped.
     */
    public final void applyPadding(Context context, Window window, NotchTarget[] targets) {
        int notchSize = getNotchSize(context, window);
        if (notchSize > 0) {
            for (NotchTarget target : targets) {
                if ((null != target) && (null != target.view)) {
                    if (target.usePadding) {
                        // Gravity 1 or 3 sets the left side and 2 or 3 sets the right side; other
                        // values change nothing. Example: size 80 with gravity 3 gives left and
                        // right padding of 80, and top and bottom stay as they were.
                        boolean horizontal =
                                (1 == target.gravity) || (3 == target.gravity);
                        boolean vertical =
                                (2 == target.gravity) || (3 == target.gravity);
                        int paddingLeft = horizontal ? notchSize :
                                target.view.getPaddingLeft();
                        int paddingRight = vertical ? notchSize :
                                target.view.getPaddingRight();
                        target.view.setPadding(paddingLeft, target.view.getPaddingTop(),
                                paddingRight,
                                target.view.getPaddingBottom());
                    } else {
                        // The cast requires MarginLayoutParams; other layout params throw
                        // ClassCastException. The margins are changed in place on the view's
                        // existing params object.
                        ViewGroup.MarginLayoutParams params =
                                (ViewGroup.MarginLayoutParams) target.view.getLayoutParams();
                        boolean horizontal =
                                (1 == target.gravity) || (3 == target.gravity);
                        boolean vertical =
                                (2 == target.gravity) || (3 == target.gravity);
                        int leftMargin = horizontal ? notchSize : params.leftMargin;
                        int rightMargin = vertical ? notchSize : params.rightMargin;
                        params.setMargins(leftMargin, params.topMargin, rightMargin,
                                params.bottomMargin);
                    }
                }
            }
        }
    }

    public abstract int computeNotchSize(Context context, Window window);

    public abstract boolean hasNotch(Context context);
}
