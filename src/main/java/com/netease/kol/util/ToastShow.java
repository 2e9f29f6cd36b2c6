/*
 * Shows short toasts through one Toast kept per instance; the first call creates it from the
 * stored context, and later calls only swap its text and show it again.
 */
package com.netease.kol.util;

import android.content.Context;
import android.widget.Toast;

public class ToastShow {
    private Toast toast = null;
    private Context context;

    public ToastShow(Context context) {
        this.context = context;
    }

    public void toastShow(String inputStr) {
        if (toast == null) {
            toast = Toast.makeText(context, inputStr, Toast.LENGTH_SHORT);
        } else {
            toast.setText(inputStr);
        }
        toast.show();
    }
}
