/*
 * Binds an option row whose root is a LinearLayout. It first checks that the icon, type-name and
 * name child views exist, then wraps the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public IconNameBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IconNameBinding bind(@NonNull View view) {
        String resourceName;
        // i always holds the id being checked, so the failure message can name the first missing
        // view.
        int i = com.netease.mpay.R.id.ivIcon;
        if (((ImageView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.ivIcon)) != null) {
            i = com.netease.mpay.R.id.optionTypeIconName;
            if (((TextView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.optionTypeIconName)) != null) {
                i = com.netease.mpay.R.id.tvName;
                if (((TextView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.tvName)) != null) {
                    // Only the root is kept; the child views that were found are not stored. The
                    // cast throws ClassCastException if the root is not a LinearLayout.
                    return new IconNameBinding((LinearLayout) view);
                }
            }
        }
        // Reached only when a lookup returns null. For example, if tvName is absent, the message
        // ends with that id's resource name.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
