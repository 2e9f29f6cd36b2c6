/*
 * Builds a centered progress dialog from a fixed theme and layout on the unwrapped context. When
 * the calling activity's window lays out into short-edge display cutouts on API 28+, the dialog's
 * window gets the same fix through UiUtils.fixCutoutLayout.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;

public class LoginProgressDialog extends SafeDialog {

    public LoginProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Public entry point with no cancel listener.
     */
    public static LoginProgressDialog create(Context context, boolean cancelable) {
        return create(context, cancelable, null);
    }

    private static LoginProgressDialog create(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // The dialog is built on the unwrapped context, but the cutout check below uses the
        // context that was passed in, which must itself be an Activity.
        LoginProgressDialog dialog = new LoginProgressDialog(SdkSupport.unwrapContext(context), R.style.NeteaseMpay_Login_ProgressDialog);
        dialog.setContentView(R.layout.netease_mpay__login_progress_dialog);
        if (isLayoutInDisplayCutout(context)) {
            UiUtils.fixCutoutLayout(dialog.getWindow());
        }
        // Gravity is set on the window attributes object returned by getAttributes.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(cancelable);
        // A listener is set only for a cancelable dialog, since it could never fire on one that
        // cannot be canceled.
        if (cancelListener != null && cancelable) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog;
    }

    /**
     * False below API 28, for a null or non-Activity context, or when reading the window
     * attributes throws; the exception is logged.
     */
    private static boolean isLayoutInDisplayCutout(@Nullable Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        if (context instanceof Activity) {
            try {
                return ((Activity) context).getWindow().getAttributes().layoutInDisplayCutoutMode == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
