/*
 * Wraps the shop_menu layout: inflate creates the tree and passes its root to bind, which looks up
 * two LinearLayouts by id and keeps them with the root. If either lookup returns null, bind throws
 * a NullPointerException naming the id being checked. menu_order is looked up only after
 * menu_address has been found.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ShopMenuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout menuAddress;

    @NonNull
    public final LinearLayout menuOrder;

    private ShopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuAddress, @NonNull LinearLayout menuOrder) {
        this.rootView = rootView;
        this.menuAddress = menuAddress;
        this.menuOrder = menuOrder;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShopMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShopMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so viewGroup only supplies layout params; the root is added
        // afterwards when attachToParent is true, which then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.shop_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMenuBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.menu_address;
        LinearLayout menuAddress = (LinearLayout) view.findViewById(R.id.menu_address);
        if (menuAddress != null) {
            missingId = R.id.menu_order;
            LinearLayout menuOrder = (LinearLayout) view.findViewById(R.id.menu_order);
            if (menuOrder != null) {
                return new ShopMenuBinding((LinearLayout) view, menuAddress, menuOrder);
            }
        }
        // Reached only when a lookup failed, and missingId still holds that lookup's id; for
        // example it is menu_order when menu_address was found but menu_order was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
