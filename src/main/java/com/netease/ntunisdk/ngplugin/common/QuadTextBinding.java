/*
 * View binding for a title TextView and three further TextViews under a LinearLayout root, which
 * getRoot returns. All five views are stored as final, non-null fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class QuadTextBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView titleView;

    /**
     * The constructor takes the title second, before the three texts, which is not the order the
     * fields are declared in. Callers must follow the parameter order.
     */
    public QuadTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
