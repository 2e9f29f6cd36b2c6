/*
 * Holds the views of a card layout, a CardView root with a title TextView and an
 * UnderlineTextView, so callers reach them through fields instead of repeated lookups. getRoot
 * returns the card.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommon.widget.UnderlineTextView;

public final class CardItemBinding2 implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final UnderlineTextView underlineText;

    public CardItemBinding2(@NonNull CardView rootView, @NonNull TextView titleText, @NonNull UnderlineTextView underlineText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.underlineText = underlineText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
