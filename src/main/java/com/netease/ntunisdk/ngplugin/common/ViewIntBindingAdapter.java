package com.netease.ntunisdk.ngplugin.common;

import android.widget.TextView;

/** Binding adapters that put a notification's int value into a TextView (empty when null). */
public final class ViewIntBindingAdapter {
    private ViewIntBindingAdapter() {
    }

    public static void setIntValue(TextView textView, Integer value) {
        textView.setText(value == null ? "" : String.valueOf(value));
    }

    public static void setNotificationType(TextView textView, Integer notificationType) {
        setIntValue(textView, notificationType);
    }
}
