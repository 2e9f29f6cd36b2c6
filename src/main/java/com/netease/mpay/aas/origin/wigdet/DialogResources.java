/*
 * Supplies the anti-addiction alert dialog's theme, its layout, and the view ids of its title,
 * message, two buttons and divider.
 */
package com.netease.mpay.aas.origin.wigdet;

import com.netease.mpay.R;

// Theme, layout and view ids of the anti-addiction alert dialog (AntiAddictionDialog).
public class DialogResources {

    /**
     * Each getter returns a resource constant fixed at build time, so every call and every
     * instance gives the same value.
     */
    public int getThemeRes() {
        return R.style.NeteaseMpay_AntiAddiction_Window;
    }

    public int getLayoutRes() {
        return R.layout.netease_mpay__login_alert_dialog;
    }

    public int getTitleId() {
        return R.id.netease_mpay__alert_title;
    }

    public int getMessageId() {
        return R.id.netease_mpay__alert_message;
    }

    public int getPositiveId() {
        return R.id.netease_mpay__alert_positive;
    }

    public int getNegativeId() {
        return R.id.netease_mpay__alert_negative;
    }

    public int getDividerId() {
        return R.id.netease_mpay__alert_btn_divider;
    }
}
