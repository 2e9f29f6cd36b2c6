/*
 * Feeds each global layout pass of the dialog window into a KeyboardGoneTask, posting the task's
 * keyboard check on a Handler bound to the thread that created this listener.
 */
package com.netease.mpay.view.widget;

import android.os.Handler;
import android.view.ViewTreeObserver;

import com.netease.mpay.Logger2;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final EditPopupController.SoftInputHider softInputHider;
    final FloatEditorDialog dialog;
    final Handler handler;
    final EditPopupController.KeyboardCheckTask goneTask;

    public GlobalLayoutListener(EditPopupController.SoftInputHider softInputHider,
                                FloatEditorDialog dialog) {
        this.softInputHider = softInputHider;
        this.dialog = dialog;
        handler = new Handler();
        goneTask = new KeyboardGoneTask(this, dialog);
    }

    @Override
    public void onGlobalLayout() {

        // tryStartCheck gates the post so at most one check is queued; the 600 ms delay lets the
        // window layout settle before run measures again.
        if (goneTask != null && goneTask.tryStartCheck()) {
            Logger2.log("FEPresentController: onGlobalLayout check");
            handler.postDelayed(goneTask, 600);
        }
    }
}
