/*
 * Contract for a one-button message dialog: show with a listener, query, dismiss.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;

public interface DialogController {
   void dismiss();

   Dialog getDialog();

   boolean isShowing();

   void show(String title, String message, String buttonText, DialogListener listener);
}
