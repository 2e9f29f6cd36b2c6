/*
 * Handles a tap on a money record row. For type 0 it reads the record at the stored position from
 * the adapter and opens PersonalPurseDetailActivity with the record's fields as extras. Any other
 * type does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.vo.MyAccountRecordResponse;

/**
 * Row click of MoneyRecordAdapter: case 0 opens the detail screen of the record at position.
 */
public final class RecordViewOnClickListener implements View.OnClickListener {
    public final MoneyRecordAdapter adapter;
    /**
     * Read at click time against adapter.records, so it must still be a valid index when the row
     * is tapped.
     */
    public final int position;
    /**
     * Only the value 0 leads to an action in onClick.
     */
    public final int type;

    public RecordViewOnClickListener(MoneyRecordAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MyAccountRecordResponse.MoneyRecord record = adapter.records.get(position);
                // The extra keys are the ones PersonalPurseDetailActivity reads; the time goes
                // already formatted.
                Intent intent = new Intent(view.getContext(), PersonalPurseDetailActivity.class);
                intent.putExtra("type", record.type);
                // money is sent as a String built with String.valueOf, not as a number.
                intent.putExtra("money", String.valueOf(record.money));
                intent.putExtra("status", record.status);
                intent.putExtra("desc", record.moneyOriginDesc);
                intent.putExtra("time", MoneyRecordAdapter.formatTime(record.createTime));
                intent.putExtra("orderId", record.orderId);
                intent.putExtra("remark", record.remark);
                intent.putExtra("changeOriginStatus", record.changeOriginStatus);
                view.getContext().startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
