/*
 * Shows at most one custom text toast through this class at a time, tracked in sToast. show
 * cancels the current toast, builds a fixed-width view, places it according to the offsets, and
 * schedules a 10-second dismissal. That dismissal only fires if the same toast is still current.
 * cancelToast is synchronized and clears the reference.
 */
package com.netease.mpay.codescanner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.toast.CustomToast;
import com.netease.mpay.widget.toast.ToastItem;

public class ScanCodeToast {

    /**
     * Holds the latest toast, or null once it has been cancelled.
     */
    private static volatile Toast sToast;

    private static ToastItem createToastView(final Context context, final String content, final int horizontalOffset, final int verticalOffset) {
        return new ToastItem() {
            @Override
            public int getXOffset() {
                return horizontalOffset;
            }

            @Override
            public int getYOffset() {
                return verticalOffset;
            }

            @Override
            public View createView() {
                View v = LayoutInflater.from(context).inflate(R.layout.netease_mpay__login_scan_code_login_toast, null, false);
                View contentLayout = v.findViewById(R.id.netease_mpay__login_scan_code_toast_layout);
                ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                // The content width is forced to the max-width dimension, whatever the layout
                // declares.
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__login_scan_code_toast_max_width);
                contentLayout.setLayoutParams(layoutParams);
                TextView tv = v.findViewById(R.id.netease_mpay__login_scan_code_toast);
                tv.setText(content);
                return v;
            }
        };
    }

    private static Toast showToast(Context context, ToastItem toastItem) {
        CustomToast toast = new CustomToast(context, false);
        // Both offsets 0 gives CENTER; x 0 gives top-center moved down by y; y 0 gives center-left
        // moved right by x; with both non-zero the gravity stays 0. For example, (0, 120) becomes
        // CENTER_HORIZONTAL|TOP, 120 px down.
        int gravity = 0;
        if (toastItem.getYOffset() == 0 && toastItem.getXOffset() == 0) {
            gravity = Gravity.CENTER;
        } else if (toastItem.getXOffset() == 0) {
            gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        } else if (toastItem.getYOffset() == 0) {
            gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        }
        toast.setGravity(gravity, toastItem.getXOffset(), toastItem.getYOffset());
        toast.setView(toastItem.createView());
        toast.show();
        return toast;
    }

    public static Toast getToast() {
        return sToast;
    }

    public synchronized static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    public static void show(Context context, String content, int horizontalOffset, int verticalOffset) {
        if (TextUtils.isEmpty(content)) {
            // Empty or null content shows nothing and leaves any current toast alone.
            return;
        }
        if (sToast != null) {
            cancelToast();
        }
        // An Activity is swapped for its proxy activity to inflate the view, while the toast
        // itself is built with the original context.
        sToast = showToast(context, createToastView(context instanceof Activity ? PluginHelper.getProxyActivity((Activity) context) : context, content, horizontalOffset, verticalOffset));
        // The hash identifies this toast in the delayed check, so a newer toast shown in the
        // meantime is left alone.
        final int toastHash = sToast.hashCode();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // only dismiss if the same toast is still showing
                if (getToast() != null && toastHash == getToast().hashCode()) {
                    cancelToast();
                }
            }
        }, 10 * 1000);
    }

}
