/*
 * Holds a pair of text views, a title and a subtitle, as a view binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public TextPairBinding2(@NonNull TextView title, @NonNull TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The title view itself is returned as the root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.title;
    }
}
