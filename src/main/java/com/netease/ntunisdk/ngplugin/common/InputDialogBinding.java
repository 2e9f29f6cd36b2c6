/*
 * View binding for a LinearLayout dialog with an EditText and title, message and confirm
 * TextViews, handing the layout back as root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText input;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView titleView;

    public InputDialogBinding(@NonNull LinearLayout root,
                              @NonNull EditText input,
                              @NonNull TextView titleView,
                              @NonNull TextView messageView,
                              @NonNull TextView confirmView) {
        // Unlike the field declaration order, parameters run root, input, title, message, confirm;
        // each field takes the argument with its matching name.
        this.rootView = root;
        this.input = input;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
