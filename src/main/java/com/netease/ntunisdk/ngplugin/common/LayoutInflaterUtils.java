/*
 * Inflates a layout resource with an inflater taken from the given view group's context. The
 * separate parent and the attach flag are passed straight through.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflaterUtils {
    public static View inflateLayout(ViewGroup viewGroup, int resource, ViewGroup parent, boolean att) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(resource, parent, att);
    }
}
