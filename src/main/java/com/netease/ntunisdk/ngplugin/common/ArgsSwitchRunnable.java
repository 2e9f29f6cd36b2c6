/*
 * Defers one of two actions, chosen by a case index, with both arguments held untyped until run
 * casts them: case 1 shows the soft keyboard for a controller's anchor view, and every other index
 * hands an image URL from a script message to a web activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.inputmethod.InputMethodManager;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToSavaImage;

public final class ArgsSwitchRunnable implements Runnable {

    public final int $switch;

    public final Object arg1;

    public final Object arg2;

    public ArgsSwitchRunnable(final int caseIndex, final Object arg1, final Object arg2) {
        this.$switch = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // The arguments must match the chosen case, or the casts throw ClassCastException.
        switch (this.$switch) {
            case 1:
                InputMethodManager imm = (InputMethodManager) arg1;
                ViewKeyboardController controller = (ViewKeyboardController) arg2;
                ParamChecks.checkParamNotNull(imm, "$imm");
                ParamChecks.checkParamNotNull(controller, "this$0");
                imm.showSoftInput(controller.getAnchorView(), 0);
                return;
            default:
                WebActivity activity = (WebActivity) arg1;
                JSToSavaImage jsImg = (JSToSavaImage) arg2;
                // getClass throws NullPointerException here if the activity is null.
                activity.getClass();
                // The URL is stored before the permission step so it is already in place when
                // handleFileChooserPermission runs.
                activity.previewImageUrl = jsImg.data.url;
                activity.handleFileChooserPermission();
                return;
        }
    }

}
