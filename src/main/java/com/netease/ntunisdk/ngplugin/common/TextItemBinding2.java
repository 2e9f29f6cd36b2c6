/*
 * Holds the root LinearLayout and the single TextView of one item layout so callers reach the text
 * without a lookup; getRoot returns the root for attaching to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    /**
     * Stores both views as passed, with no null or hierarchy checks.
     */
    public TextItemBinding2(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
