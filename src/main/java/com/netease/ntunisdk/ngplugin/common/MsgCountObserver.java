/*
 * Copies the unread count from each message-center update into the report-type LiveData. A null
 * update or a null count leaves the LiveData's current value untouched.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.vo.msgcenter.MsgCenterHomeBean;

public final class MsgCountObserver implements Observer<MsgCenterHomeBean> {
    @Override
    public void onChanged(MsgCenterHomeBean msgCenterHomeBean) {
        if (msgCenterHomeBean != null && msgCenterHomeBean.getUnReadCount() != null) {
            MaterialReportHelper.Companion.getReportTypeLiveData().setValue(msgCenterHomeBean.getUnReadCount());
        }
    }
}
