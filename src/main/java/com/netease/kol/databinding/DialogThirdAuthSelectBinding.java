/*
 * Holds typed references to the five child views of the dialog_third_auth_select layout, whose
 * root is a FrameLayout: a LinearLayout, two RecyclerViews and two TextViews. The inflate
 * overloads inflate the layout and pass its root to bind, which can also be called directly on a
 * root that is already inflated. bind finds every child by ID in a fixed order and stops at the
 * first one that is missing. As a result, an instance exists only when the layout held all five
 * views.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogThirdAuthSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llNoPlt;

    @NonNull
    public final RecyclerView rvCanAuth;

    @NonNull
    public final RecyclerView rvHasAuth;

    @NonNull
    public final TextView tvHasAuthHint;

    @NonNull
    public final TextView tvHasAuthTitle;

    private DialogThirdAuthSelectBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llNoPlt, @NonNull RecyclerView rvCanAuth,
            @NonNull RecyclerView rvHasAuth, @NonNull TextView tvHasAuthHint,
            @NonNull TextView tvHasAuthTitle) {
        this.rootView = rootView;
        this.llNoPlt = llNoPlt;
        this.rvCanAuth = rvCanAuth;
        this.rvHasAuth = rvHasAuth;
        this.tvHasAuthHint = tvHasAuthHint;
        this.tvHasAuthTitle = tvHasAuthTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThirdAuthSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThirdAuthSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when the caller wants attaching. The inflater then
        // returns the layout root rather than parent, and bind receives the right view. The manual
        // addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_third_auth_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThirdAuthSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and each writes id first. If tv_has_auth_hint is
        // absent, for example, the block breaks with id equal to that ID, and the two lookups
        // after it never run.
        missingId: {
            id = R.id.ll_no_plt;
            LinearLayout llNoPlt = (LinearLayout) rootView.findViewById(id);
            if (llNoPlt == null) {
                break missingId;
            }

            id = R.id.rv_can_auth;
            RecyclerView rvCanAuth = (RecyclerView) rootView.findViewById(id);
            if (rvCanAuth == null) {
                break missingId;
            }

            id = R.id.rv_has_auth;
            RecyclerView rvHasAuth = (RecyclerView) rootView.findViewById(id);
            if (rvHasAuth == null) {
                break missingId;
            }

            id = R.id.tv_has_auth_hint;
            TextView tvHasAuthHint = (TextView) rootView.findViewById(id);
            if (tvHasAuthHint == null) {
                break missingId;
            }

            id = R.id.tv_has_auth_title;
            TextView tvHasAuthTitle = (TextView) rootView.findViewById(id);
            if (tvHasAuthTitle == null) {
                break missingId;
            }

            // The FrameLayout cast holds only when rootView is the layout's own root. Passing some
            // other view throws ClassCastException after the child checks have passed.
            return new DialogThirdAuthSelectBinding((FrameLayout) rootView, llNoPlt, rvCanAuth,
                    rvHasAuth, tvHasAuthHint, tvHasAuthTitle);
        }
        // Reached only by a break, so id is the first ID whose findViewById returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
