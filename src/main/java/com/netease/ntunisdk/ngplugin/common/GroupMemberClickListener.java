/*
 * Click listener that makes a group member row the adapter's selection and then reports that
 * member to the adapter's onSelect callback, if one is set.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.group.GroupMemberItemBean;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final GroupMemberAdapter adapter;
    public final ItemViewHolder holder;
    public final GroupMemberItemBean memberItem;

    public GroupMemberClickListener(GroupMemberAdapter groupMemberAdapter, ItemViewHolder viewHolder, GroupMemberItemBean groupMemberItemBean) {
        this.adapter = groupMemberAdapter;
        this.holder = viewHolder;
        this.memberItem = groupMemberItemBean;
    }

    /**
     * Each captured reference is checked non-null first. The selection uses the holder's binding
     * adapter position at click time, not at bind time, so it follows the row if items have
     * shifted since. With onSelect unset, only the selection changes.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupMemberAdapter groupMemberAdapter = this.adapter;
        ParamChecks.checkParamNotNull(groupMemberAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        ParamChecks.checkParamNotNull(viewHolder, "$holder");
        GroupMemberItemBean groupMemberItemBean = this.memberItem;
        ParamChecks.checkParamNotNull(groupMemberItemBean, "$memberItem");
        groupMemberAdapter.setSelectedPosition(viewHolder.getBindingAdapterPosition());
        Function1 valueCallback2 = groupMemberAdapter.getOnSelect();
        if (valueCallback2 != null) {
            valueCallback2.invoke(groupMemberItemBean);
        }
    }
}
