/*
 * Binds the item_report_reason layout, whose LinearLayout root also serves as llRoot, plus one
 * TextView. inflate builds the tree and passes it to bind, which finds the TextView and builds the
 * binding, or throws if it is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemReportReasonBinding implements ViewBinding {
    /**
     * llRoot refers to the same LinearLayout as rootView, since bind passes the root for both.
     */
    public final LinearLayout llRoot;
    private final LinearLayout rootView;
    public final TextView tvText;

    private ItemReportReasonBinding(LinearLayout rootView, LinearLayout llRoot, TextView tvText) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvText = tvText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemReportReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReportReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReportReasonBinding bind(View rootView) {
        // The cast happens before the tv_text lookup, so a root of another type fails with
        // ClassCastException before the missing-view check.
        LinearLayout llRoot = (LinearLayout) rootView;
        TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
        if (tvText != null) {
            return new ItemReportReasonBinding(llRoot, llRoot, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text)));
    }
}
