package com.netease.mpay.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Adds nothing to Toast; CustomToast extends it.
 */
public class BaseToast extends Toast {

    /**
     * Construct an empty Toast object.  You must call {@link #setView} before you
     * can call {@link #show}.
     *
     * @param context The context to use.  Usually your {@link Application}
     *                or {@link Activity} object.
     */
    public BaseToast(Context context) {
        super(context);
    }
}
