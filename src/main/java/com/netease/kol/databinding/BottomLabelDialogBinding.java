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

/**
 * Typed references for bottom_label_dialog: an input field, a close icon, two lists and two text
 * buttons, all required.
 */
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

    private BottomLabelDialogBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.et = editText;
        this.ivClose = imageView;
        this.rvAdd = recyclerView;
        this.rvMore = recyclerView2;
        this.tvAdd = textView;
        this.tvSubmit = textView2;
    }

    @NonNull
    public static BottomLabelDialogBinding bind(@NonNull View view) {
        // Six lookups run in order et, iv_close, rv_add, rv_more, tv_add, tv_submit, and id is set
        // before each. If rv_more is missing, the message names rv_more, and tv_add and tv_submit
        // are never searched.
        int id = R.id.et;
        EditText editText = (EditText) view.findViewById(R.id.et);
        if (editText != null) {
            id = R.id.iv_close;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
            if (imageView != null) {
                id = R.id.rv_add;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_add);
                if (recyclerView != null) {
                    id = R.id.rv_more;
                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rv_more);
                    if (recyclerView2 != null) {
                        id = R.id.tv_add;
                        TextView textView = (TextView) view.findViewById(R.id.tv_add);
                        if (textView != null) {
                            id = R.id.tv_submit;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_submit);
                            if (textView2 != null) {
                                // The root is cast, not looked up, so a non-LinearLayout root
                                // throws ClassCastException instead of the missing-view error.
                                return new BottomLabelDialogBinding((LinearLayout) view, editText, imageView, recyclerView, recyclerView2, textView, textView2);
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
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only contributes layout params at this point. Attaching happens below and
        // needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.bottom_label_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
