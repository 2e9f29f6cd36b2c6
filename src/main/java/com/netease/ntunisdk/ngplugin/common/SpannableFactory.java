/*
 * Editable factory that builds editables with SpannableBuilder.create when
 * android.text.DynamicLayout$ChangeWatcher can be loaded, and otherwise falls back to the default
 * factory.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.SpannableBuilder;

public final class SpannableFactory extends Editable.Factory {
    public static final Object instanceLock = new Object();

    @Nullable
    public static Class<?> changeWatcherClass;

    @GuardedBy("INSTANCE_LOCK")
    public static volatile SpannableFactory instance;

    @SuppressLint("PrivateApi")
    public SpannableFactory() {
        try {
            // Passing false loads the class without initializing it; a failure is swallowed, and
            // since the field is static it keeps any value found by an earlier instance, otherwise
            // null.
            changeWatcherClass = Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher", false,
                    SpannableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final Editable newEditable(@NonNull CharSequence source) {
        return changeWatcherClass != null ? SpannableBuilder.create(changeWatcherClass, source) : super.newEditable(source);
    }

}
