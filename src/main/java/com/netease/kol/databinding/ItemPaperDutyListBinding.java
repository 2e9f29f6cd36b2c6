/*
 * Binds the item_paper_duty_list layout, whose LinearLayout root holds a RoundImageView and six
 * TextViews. inflate builds the view tree and passes it to bind, and bind also works alone on a
 * tree already inflated from this layout. bind checks the seven views in a fixed nested order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemPaperDutyListBinding implements ViewBinding {
    /**
     * ivIcon is a RoundImageView from the roundcorners library, so the iv_icon view in the layout
     * must be of that type or the cast in bind throws ClassCastException.
     */
    public final RoundImageView ivIcon;
    private final LinearLayout rootView;
    public final TextView tvApplyNum;
    public final TextView tvDutyTitle;
    public final TextView tvEndTime;
    public final TextView tvOwnerName;
    public final TextView tvStatus;
    public final TextView tvStatusAction;

    private ItemPaperDutyListBinding(LinearLayout rootView, RoundImageView ivIcon, TextView tvApplyNum, TextView tvDutyTitle, TextView tvEndTime, TextView tvOwnerName, TextView tvStatus, TextView tvStatusAction) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvApplyNum = tvApplyNum;
        this.tvDutyTitle = tvDutyTitle;
        this.tvEndTime = tvEndTime;
        this.tvOwnerName = tvOwnerName;
        this.tvStatus = tvStatus;
        this.tvStatusAction = tvStatusAction;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperDutyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. With false, parent only supplies layout params
     * and the caller adds the root itself.
     */
    public static ItemPaperDutyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paper_duty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperDutyListBinding bind(View rootView) {
        // Seven nested lookups, each setting id first. A layout missing both tv_end_time and
        // tv_status reports only tv_end_time, because it is checked first.
        int id = R.id.iv_icon;
        RoundImageView ivIcon = (RoundImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_apply_num;
            TextView tvApplyNum = (TextView) rootView.findViewById(R.id.tv_apply_num);
            if (tvApplyNum != null) {
                id = R.id.tv_duty_title;
                TextView tvDutyTitle = (TextView) rootView.findViewById(R.id.tv_duty_title);
                if (tvDutyTitle != null) {
                    id = R.id.tv_end_time;
                    TextView tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
                    if (tvEndTime != null) {
                        id = R.id.tv_owner_name;
                        TextView tvOwnerName = (TextView) rootView.findViewById(R.id.tv_owner_name);
                        if (tvOwnerName != null) {
                            id = R.id.tv_status;
                            TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
                            if (tvStatus != null) {
                                id = R.id.tv_status_action;
                                TextView tvStatusAction = (TextView) rootView.findViewById(R.id.tv_status_action);
                                if (tvStatusAction != null) {
                                    // Six arguments are TextViews, so their order must follow the
                                    // constructor's parameters exactly. Swapping two still
                                    // compiles but puts each view in the wrong field.
                                    return new ItemPaperDutyListBinding((LinearLayout) rootView, ivIcon, tvApplyNum, tvDutyTitle, tvEndTime, tvOwnerName, tvStatus, tvStatusAction);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. id then holds that view's id, which getResourceName
        // turns into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
