/*
 * View binding for a layout whose root is itself a TextView, so both fields point at the same view
 * and getRoot returns it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding2 implements ViewBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textViewCopy;

    public TextViewBinding2(@NonNull TextView textView, @NonNull TextView textViewCopy) {
        this.textView = textView;
        this.textViewCopy = textViewCopy;
    }

    @NonNull
    public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false; a null root throws NullPointerException
        // named rootView, and a root that is not a TextView fails on the cast.
        View root = inflater.inflate(R.layout.text_view, null, false);
        if (root != null) {
            TextView textView = (TextView) root;
            return new TextViewBinding2(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.textView;
    }
}
