/*
 * Binds a title and a subtitle TextView; getRoot returns the title view itself, so the subtitle is
 * reached only through its own field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public TitleSubtitleBinding(@NonNull TextView title, @NonNull TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return title;
    }
}
