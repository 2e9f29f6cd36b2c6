/*
 * Gives typed references to the five looked-up views of activity_paper_duty_list, a tab strip,
 * back image, guideline, title and view pager, under a ConstraintLayout root. inflate inflates the
 * layout and passes the root to bind. bind checks each ID in order and throws naming the first
 * missing one, otherwise it builds the binding.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

public final class ActivityPaperDutyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout fragmentsTab;

    @NonNull
    public final ImageView ivBack;

    /**
     * A Guideline only positions other views in a ConstraintLayout, but it is still a view with an
     * ID, so bind requires it like the others.
     */
    @NonNull
    public final Guideline line;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpDutyList;

    private ActivityPaperDutyListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TabLayout fragmentsTab, @NonNull ImageView ivBack,
                                         @NonNull Guideline line, @NonNull TextView tvTitle,
                                         @NonNull ViewPager vpDutyList) {
        this.rootView = rootView;
        this.fragmentsTab = fragmentsTab;
        this.ivBack = ivBack;
        this.line = line;
        this.tvTitle = tvTitle;
        this.vpDutyList = vpDutyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaperDutyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaperDutyListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the inflated root, not the parent.
        // When attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_paper_duty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaperDutyListBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw below with id still holding the failing ID, so
        // later IDs are not checked.
        missingId: {
            id = R.id.fragments_tab;
            TabLayout fragmentsTab = rootView.findViewById(id);
            if (fragmentsTab == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line;
            Guideline line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_duty_list;
            ViewPager vpDutyList = rootView.findViewById(id);
            if (vpDutyList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root class
            // fails with ClassCastException.
            return new ActivityPaperDutyListBinding((ConstraintLayout) rootView, fragmentsTab,
                    ivBack, line, tvTitle, vpDutyList);
        }
        // For example, a layout without vp_duty_list passes the first four checks and ends here,
        // with that ID's resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
