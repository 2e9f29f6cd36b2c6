/*
 * Holds typed references to the nine views of an icon-and-text row: a ConstraintLayout root, a
 * divider, an icon image and six text views. inflate builds the row from the icon_text_row layout
 * and looks up each child by ID in a fixed order. It either returns a binding holding all nine
 * views or throws on the first one it cannot find. getRoot returns the ConstraintLayout for the
 * caller to place in a hierarchy.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;

    /**
     * Stores the views as given; no lookup or null check happens here.
     */
    public IconTextRowBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView actionText, @NonNull TextView labelText, @NonNull TextView hintText) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup, which may be null, only supplies layout parameters,
        // and the returned view is not added to it.
        View root = inflater.inflate(R.layout.icon_text_row, viewGroup, false);
        // i always holds the ID currently being looked up, so the message after the nested checks
        // names the first missing view. The divider ID comes from a different R class than the
        // other IDs.
        int i = com.netease.mpay.R.id.divider;
        View divider = ViewBindings.findChildViewById(root, com.netease.mpay.R.id.divider);
        if (divider != null) {
            i = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
            if (icon != null) {
                i = R.id.title_text;
                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title_text);
                if (title != null) {
                    i = R.id.subtitle_text;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_text);
                    if (subtitle != null) {
                        i = R.id.value_text;
                        TextView value = (TextView) ViewBindings.findChildViewById(root, R.id.value_text);
                        if (value != null) {
                            i = R.id.action_text;
                            TextView action = (TextView) ViewBindings.findChildViewById(root, R.id.action_text);
                            if (action != null) {
                                i = R.id.label_text;
                                TextView label = (TextView) ViewBindings.findChildViewById(root, R.id.label_text);
                                if (label != null) {
                                    i = R.id.hint_text;
                                    TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text);
                                    if (hintText != null) {
                                        // The inflated root is cast to ConstraintLayout, so a
                                        // layout with another root type throws ClassCastException
                                        // here.
                                        return new IconTextRowBinding((ConstraintLayout) root, divider, icon, title, subtitle, value, action, label, hintText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. If the icon is absent, for example, i holds
        // R.id.icon and the message shows that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
