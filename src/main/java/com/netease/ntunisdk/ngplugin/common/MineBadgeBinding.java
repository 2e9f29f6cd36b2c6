/*
 * Holds the badge dialog's root layout and five child views so callers reach them as fields; the
 * class does no lookup of its own and only stores what its constructor receives.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the badge dialog (layout_mine_badge_dialog), filled by MineBadgeDialog. */
public final class MineBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvBadgeDescription;
    @NonNull
    public final TextView tvBadgeKnow;
    @NonNull
    public final TextView tvBadgeName;

    public MineBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge, @NonNull ImageView ivClose,
                            @NonNull TextView tvBadgeDescription, @NonNull TextView tvBadgeKnow, @NonNull TextView tvBadgeName) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.ivClose = ivClose;
        this.tvBadgeDescription = tvBadgeDescription;
        this.tvBadgeKnow = tvBadgeKnow;
        this.tvBadgeName = tvBadgeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root passed to the constructor, as ViewBinding requires.
        return rootView;
    }
}
