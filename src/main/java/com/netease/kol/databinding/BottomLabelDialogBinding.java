/*
 * Binds a layout with a LinearLayout root to an edit text, a close image, two recycler views and
 * two text views. bind resolves the six children in declaration order and stops at the first null
 * lookup, naming that id in the exception. Both inflate overloads inflate the layout detached,
 * attach it by hand only on request, and then delegate to bind. The binding stores only these
 * final references, and it wraps but does not configure the recycler views or the text field.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class BottomLabelDialogBinding implements ViewBinding {

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvAdd;

    @NonNull
    public final RecyclerView rvMore;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvSubmit;

    private BottomLabelDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText et, @NonNull ImageView ivClose, @NonNull RecyclerView rvAdd, @NonNull RecyclerView rvMore, @NonNull TextView tvAdd, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.et = et;
        this.ivClose = ivClose;
        this.rvAdd = rvAdd;
        this.rvMore = rvMore;
        this.tvAdd = tvAdd;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static BottomLabelDialogBinding bind(@NonNull View view) {
        // id tracks the current lookup through all six steps. If et through tv_add resolve but
        // tv_submit does not, id is R.id.tv_submit at the throw, so the message names tv_submit.
        int id = R.id.et;
        EditText et = (EditText) view.findViewById(R.id.et);
        if (et != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            if (ivClose != null) {
                id = R.id.rv_add;
                RecyclerView rvAdd = (RecyclerView) view.findViewById(R.id.rv_add);
                if (rvAdd != null) {
                    id = R.id.rv_more;
                    RecyclerView rvMore = (RecyclerView) view.findViewById(R.id.rv_more);
                    if (rvMore != null) {
                        id = R.id.tv_add;
                        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
                        if (tvAdd != null) {
                            id = R.id.tv_submit;
                            TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
                            if (tvSubmit != null) {
                                // The root is cast last, so a root of the wrong type surfaces as
                                // ClassCastException only when all six children exist.
                                return new BottomLabelDialogBinding((LinearLayout) view, et, ivClose, rvAdd, rvMore, tvAdd, tvSubmit);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Yields a detached root: with a null parent the XML root's layout_* attributes produce no
        // params, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only contributes layout params at this point. Attaching happens below and
        // needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.bottom_label_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, the same object inflate returned.
        return this.rootView;
    }
}
