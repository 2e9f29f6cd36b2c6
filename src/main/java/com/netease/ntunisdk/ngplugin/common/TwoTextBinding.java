/*
 * View binding for a LinearLayout root holding a title and a message text. It stores the views
 * passed in, and getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * The message view comes before the title view here, and both are TextViews, so a swap
     * compiles unnoticed.
     */
    public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
