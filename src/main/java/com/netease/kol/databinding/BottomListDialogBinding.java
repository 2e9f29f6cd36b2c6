/*
 * Binds a layout with a LinearLayout root to a recycler view and a cancel text view. inflate
 * builds the tree detached, attaches it only when asked, and passes the root to bind. bind finds
 * both children by id, or throws an exception naming the first one that is missing.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class BottomListDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCancel;

    private BottomListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static BottomListDialogBinding bind(@NonNull View view) {
        // Set before each lookup so the exception names the missing child. For example, if rv
        // resolves but tv_cancel does not, the message names tv_cancel.
        int id = R.id.rv;
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        if (rv != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                // The cast runs after both children resolve, so a non-LinearLayout root throws
                // ClassCastException instead.
                return new BottomListDialogBinding((LinearLayout) view, rv, tvCancel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomListDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment, so the caller must add the view and the XML root's layout_*
        // attributes do not produce params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bottom_list_dialog, viewGroup, false);
        // Reached only with attachToParent true. A null viewGroup then throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
