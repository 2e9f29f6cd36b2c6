/*
 * Binds the item_paper_detail_progress layout, whose ConstraintLayout root holds a plain View, an
 * ImageView, a RingProgressBar and a TextView. inflate builds the tree and passes it to bind,
 * which looks the four views up in order and creates the binding only when every one is found.
 * getRoot returns the root as a ConstraintLayout.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.netease.kol.view.RingProgressBar;

public final class ItemPaperDetailProgressBinding implements ViewBinding {
    public final View dashLine;
    public final ImageView ivArrow;
    /**
     * progressBar is typed as RingProgressBar from the view package, so callers can use that
     * type's methods without a cast.
     */
    public final RingProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final TextView tvProgressHint;

    private ItemPaperDetailProgressBinding(ConstraintLayout rootView, View dashLine, ImageView ivArrow, RingProgressBar progressBar, TextView tvProgressHint) {
        this.rootView = rootView;
        this.dashLine = dashLine;
        this.ivArrow = ivArrow;
        this.progressBar = progressBar;
        this.tvProgressHint = tvProgressHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperDetailProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaperDetailProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_paper_detail_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperDetailProgressBinding bind(View rootView) {
        // id follows each lookup. For a layout with dash_line and iv_arrow but no progress_bar,
        // the throw names progress_bar.
        int id = R.id.dash_line;
        View viewById = rootView.findViewById(R.id.dash_line);
        if (viewById != null) {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            if (ivArrow != null) {
                id = R.id.progress_bar;
                // progress_bar must be a RingProgressBar in the layout, or this cast throws
                // ClassCastException.
                RingProgressBar circleProgressBar = (RingProgressBar) rootView.findViewById(R.id.progress_bar);
                if (circleProgressBar != null) {
                    id = R.id.tv_progress_hint;
                    TextView tvProgressHint = (TextView) rootView.findViewById(R.id.tv_progress_hint);
                    if (tvProgressHint != null) {
                        // The root is cast to ConstraintLayout, so bind fails with
                        // ClassCastException on a view tree whose root is another layout type.
                        return new ItemPaperDetailProgressBinding((ConstraintLayout) rootView, viewById, ivArrow, circleProgressBar, tvProgressHint);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
