/*
 * Replaces the whole contents of the activity's adapter list on each emission and redraws it. If
 * the response, its data or its list is null, the list is left empty rather than keeping the old
 * rows.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Fills the record list of PersonalPurseGetListActivity with the records of each response.
 */
public final class PurseRecordObserver implements Observer<APIResponse<MyAccountRecordResponse>> {
    public final PersonalPurseGetListActivity activity;

    public PurseRecordObserver(PersonalPurseGetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(APIResponse<MyAccountRecordResponse> response) {
        MyAccountRecordResponse data = response != null ? response.getData() : null;
        // Clearing happens before the null check, so a failed or empty response wipes the rows
        // already shown.
        activity.adapter.items.clear();
        if (data != null && data.list != null) {
            activity.adapter.items.addAll(data.list);
        }
        // Runs in every case, even when nothing was added, so an emptied list is redrawn as well.
        activity.adapter.notifyDataSetChanged();
    }
}
