/*
 * Shows a tip below an anchor view with the netease_mpay__check_agree_to_login string, and hides
 * it on request. The popup window is built on the first show and reused after that; show does
 * nothing while it is already visible, and hide does nothing if it was never built or is not
 * showing.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;

public class PrivacyTipPopup {

    @NonNull
    private final Activity activity;

    @NonNull
    private final View anchor;

    /**
     * Null until the first show.
     */
    private PopupWindow popup;

    public PrivacyTipPopup(@NonNull final Activity activity, @NonNull final View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @NonNull
    private PopupWindow createPopup() {
        final View contentRoot = activity.getLayoutInflater().inflate(R.layout.netease_mpay__login_privacy_tip, null);
        final PopupWindow popupWindow = new PopupWindow(contentRoot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView textView = contentRoot.findViewById(R.id.netease_mpay__login_privacy_tip);
        textView.setText(PluginHelper.getString(activity, R.string.netease_mpay__check_agree_to_login));
        // With touch turned off and outside touches not handled, the tip takes no taps and is
        // closed only through hide.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
        return popupWindow;
    }

    public void show() {
        try {
            if (popup == null) {
                popup = createPopup();
            }
            if (popup.isShowing()) {
                return;
            }
            // Placed below the anchor, shifted left by space_23 and down by space_3, both in
            // pixels.
            popup.showAsDropDown(anchor,
                    -activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_23),
                    activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_3));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public void hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
