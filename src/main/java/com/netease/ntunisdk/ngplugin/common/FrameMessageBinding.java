/*
 * View binding holder for a FrameLayout root and the single message TextView inside it. Both are
 * passed in already found, and getRoot returns the frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameMessageBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Only stores the two views; no lookup or validation happens here.
     */
    public FrameMessageBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull TextView messageText
    ) {
        this.rootFrame = rootFrame;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

}
