/*
 * Handles a click on one group-member row. It records the row's current adapter position as the
 * selected one, then passes the member item to the adapter's onAgree callback if one is set.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.group.GroupMemberItemBean;

public final class MemberClickListener implements View.OnClickListener {
    public final GroupMemberAdapter owner;
    public final BaseVH holder;
    public final GroupMemberItemBean memberItem;

    public MemberClickListener(GroupMemberAdapter owner, BaseVH holder, GroupMemberItemBean memberItem) {
        this.owner = owner;
        this.holder = holder;
        this.memberItem = memberItem;
    }

    @Override
    public final void onClick(View view) {
        GroupMemberAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        GroupMemberItemBean item = this.memberItem;
        ParamChecks.checkParamNotNull(owner, "this$0");
        ParamChecks.checkParamNotNull(holder, "$holder");
        ParamChecks.checkParamNotNull(item, "$memberItem");
        // The position is read at click time, not at bind time, so it follows moved rows; it can
        // be NO_POSITION (-1) while the holder is being removed.
        owner.setSelectedPosition(holder.getBindingAdapterPosition());
        kotlin.jvm.functions.Function1<GroupMemberItemBean, kotlin.Unit> onAgree = owner.getOnAgree();
        // With no onAgree set, the click only changes the selection.
        if (onAgree != null) {
            onAgree.invoke(item);
        }
    }
}
