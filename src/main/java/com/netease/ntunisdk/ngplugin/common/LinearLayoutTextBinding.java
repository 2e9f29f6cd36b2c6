/*
 * Exposes the views of a layout made of an outer LinearLayout, an inner content LinearLayout and a
 * title TextView as a ViewBinding whose root is the outer layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Only stores the views it is given and does not find or inflate them, so the caller supplies
     * views already taken from one layout.
     */
    public LinearLayoutTextBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
