/*
 * Click listener that cancels the wrapped sheet when it is showing, its flag c is set, and the
 * theme allows closing on an outside touch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetTouchOutsideListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.a sheet;
    public BottomSheetTouchOutsideListener(com.google.android.material.bottomsheet.a dialog) {
        sheet = dialog;
    }

    @Override
    public void onClick(View v) {
        if (sheet.c && sheet.isShowing()) {
            // The theme attribute is read only on the first click. The result is cached in sheet.d
            // and sheet.e marks it as read; it defaults to true when the theme leaves it unset.
            if (!sheet.e) {
                TypedArray a = sheet.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                sheet.d = a.getBoolean(0, true);
                // The TypedArray must be recycled once the value is copied out.
                a.recycle();
                sheet.e = true;
            }
            if (sheet.d) {
                sheet.cancel();
            }
        }
    }
}
