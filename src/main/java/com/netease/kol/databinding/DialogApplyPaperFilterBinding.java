/*
 * View binding for the paper-filter dialog layout, rooted at a NestedScrollView, holding a tab
 * strip, a pager, a pull handle and reset and submit buttons. The inflate overloads inflate the
 * layout unattached, add it to the parent on request, and delegate to bind. bind looks up each
 * required view by ID and builds the binding only when all five are found.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

public final class DialogApplyPaperFilterBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TabLayout fragmentFilterTab;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final ViewPager vpFilterFrg;

    private DialogApplyPaperFilterBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView btnReset, @NonNull TextView btnSubmit,
            @NonNull TabLayout fragmentFilterTab, @NonNull ImageView ivPull,
            @NonNull ViewPager vpFilterFrg) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSubmit = btnSubmit;
        this.fragmentFilterTab = fragmentFilterTab;
        this.ivPull = ivPull;
        this.vpFilterFrg = vpFilterFrg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyPaperFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are resolved against it, while false defers
        // attaching; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_apply_paper_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyPaperFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view. For example, if btn_submit is absent the block exits there and later views
        // are not checked even if they are also missing.
        missingId: {
            id = R.id.btn_reset;
            TextView btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.fragment_filter_tab;
            TabLayout fragmentFilterTab = rootView.findViewById(id);
            if (fragmentFilterTab == null) {
                break missingId;
            }

            id = R.id.iv_pull;
            ImageView ivPull = rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.vp_filter_frg;
            ViewPager vpFilterFrg = rootView.findViewById(id);
            if (vpFilterFrg == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a NestedScrollView or
            // this cast throws.
            return new DialogApplyPaperFilterBinding((NestedScrollView) rootView, btnReset,
                    btnSubmit, fragmentFilterTab, ivPull, vpFilterFrg);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
