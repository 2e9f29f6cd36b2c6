/*
 * Creates a Typeface.Builder from a file descriptor and returns it unbuilt, so options can still
 * be set before build().
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceLoader {
    public static Typeface.Builder newTypefaceBuilder(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }
}
