/*
 * Closes the owning GlobalLayoutListener's dialog through the shared EditPopupController once the
 * keyboard check sees the soft keyboard disappear.
 */
package com.netease.mpay.view.widget;

import com.netease.mpay.Logger2;

class KeyboardGoneTask extends EditPopupController.KeyboardCheckTask {

    final GlobalLayoutListener listener;

    public KeyboardGoneTask(GlobalLayoutListener listener, FloatEditorDialog dialog) {
        super(dialog);
        this.listener = listener;
    }

    @Override
    public void onKeyboardHidden() {
        Logger2.log("FEPresentController: onSoftInputMethodGone");
        EditPopupController.getInstance().dismiss(listener.dialog);
    }
}
