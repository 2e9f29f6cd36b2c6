/*
 * Binds a layout with a LinearLayout root to its progress bar and two text views. bind runs the
 * lookups in a fixed order (progress, tv_cancel, tv_down) and stops at the first missing view,
 * which the NullPointerException then names. Both inflate overloads create the tree with
 * attachToRoot false and pass it through bind, so the binding wraps the layout root itself.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class BottomDownloadDialogBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDown;

    private BottomDownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull TextView tvCancel, @NonNull TextView tvDown) {
        this.rootView = rootView;
        this.progress = progress;
        this.tvCancel = tvCancel;
        this.tvDown = tvDown;
    }

    @NonNull
    public static BottomDownloadDialogBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so the error message always matches the failing
        // findViewById call.
        int id = R.id.progress;
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        if (progress != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_down;
                TextView tvDown = (TextView) view.findViewById(R.id.tv_down);
                if (tvDown != null) {
                    // The root cast comes after all three lookups succeed, so a root that is not a
                    // LinearLayout throws ClassCastException rather than the NullPointerException.
                    return new BottomDownloadDialogBinding((LinearLayout) view, progress, tvCancel, tvDown);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomDownloadDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attachment, so the XML root's layout_* attributes have no
        // parent to produce params and the caller must place the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomDownloadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bottom_download_dialog, viewGroup, false);
        // Passing attachToParent true with a null viewGroup throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was handed to bind, which is also the view inflate produced.
        return this.rootView;
    }
}
