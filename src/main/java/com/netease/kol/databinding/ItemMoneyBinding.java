/*
 * Turns the item_money layout into an object holding its LinearLayout root and four TextViews.
 * inflate builds the view tree from the layout and passes it to bind, and bind can also be called
 * alone on a tree built elsewhere from the same layout. bind looks the views up one by one and
 * calls the private constructor only once all four are found, so no field of a returned binding is
 * ever null.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemMoneyBinding implements ViewBinding {
    public final TextView btn;
    private final LinearLayout rootView;
    public final TextView tvMoney;
    public final TextView tvText;
    public final TextView tvTime;

    private ItemMoneyBinding(LinearLayout rootView, TextView btn, TextView tvMoney, TextView tvText, TextView tvTime) {
        this.rootView = rootView;
        this.btn = btn;
        this.tvMoney = tvMoney;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * root is first inflated with attach set to false, so parent can still supply its layout
     * params, and is then added by hand.
     */
    public static ItemMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoneyBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception names the first missing view in
        // lookup order.
        int id = R.id.btn;
        TextView btn = (TextView) rootView.findViewById(R.id.btn);
        if (btn != null) {
            id = R.id.tv_money;
            TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
            if (tvMoney != null) {
                id = R.id.tv_text;
                TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
                if (tvText != null) {
                    id = R.id.tv_time;
                    TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
                    if (tvTime != null) {
                        return new ItemMoneyBinding((LinearLayout) rootView, btn, tvMoney, tvText, tvTime);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
