package com.netease.ntunisdk.ngplugin.common;

import android.widget.CompoundButton;

import com.netease.kol.vo.group.GroupMemberItemBean;

/** Check box listener of a member row: keeps the member's isSelected flag equal to the box's checked state. */
public final class CheckedChangeMapperAdapter implements CompoundButton.OnCheckedChangeListener {
    public final GroupMemberItemBean item;

    public CheckedChangeMapperAdapter(GroupMemberItemBean item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
    }
}
