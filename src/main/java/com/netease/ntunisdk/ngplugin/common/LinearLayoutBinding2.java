/*
 * Holds a root LinearLayout and two child views, a RecyclerView and a TextView, all supplied by
 * the caller. getRoot returns the LinearLayout wherever a binding's root is expected.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView XXXXBtnRecycler;
    @NonNull
    public final TextView XXXXMemberBtn;

    /**
     * No view lookup happens here, so the caller must pass views that are already inflated.
     */
    public LinearLayoutBinding2(@NonNull final LinearLayout rootView, @NonNull final RecyclerView xxxxBtnRecycler, @NonNull final TextView xxxxMemberBtn) {
        this.rootView = rootView;
        this.XXXXBtnRecycler = xxxxBtnRecycler;
        this.XXXXMemberBtn = xxxxMemberBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
