/*
 * Wraps one reward appeal record row. inflate creates the layout, and the private constructor
 * looks up the title, subject, amount, time and status TextViews under its LinearLayout root.
 * inflate is the only way to obtain the binding, since the constructor is not public.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

/** View binding for item_reward_appeal_record.xml: one reward appeal record row. */
public final class RewardAppealRecordItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;

    private RewardAppealRecordItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Ids follow the tv_appeal_ scheme while the fields drop it; for example, tv_appeal_title
        // feeds tvTitle.
        this.tvTitle = rootView.findViewById(R.id.tv_appeal_title);
        this.tvSubject = rootView.findViewById(R.id.tv_appeal_subject);
        this.tvAmount = rootView.findViewById(R.id.tv_appeal_amount);
        this.tvTime = rootView.findViewById(R.id.tv_appeal_time);
        this.tvStatus = rootView.findViewById(R.id.tv_appeal_status);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardAppealRecordItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to the inflater rather than handled by a separate
        // addView call.
        View root = inflater.inflate(R.layout.item_reward_appeal_record, parent, attachToParent);
        return new RewardAppealRecordItemBinding((LinearLayout) root);
    }
}
