/*
 * Click handler for one wallet record. It stores the record on the owning list activity, logs a
 * withdrawal button click, and opens PersonalPurseGetMoneyActivity with the record's money,
 * description, id and business type as extras.
 */
package com.netease.kol.activity;

import android.content.Intent;
import android.view.View;

import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kolcommon.usage.KolUsage;

public final class PurseRecordClickListener implements View.OnClickListener{

    public final MyAccountRecordResponse.MoneyRecord record;
    public final PersonalPurseGetListActivity owner;

    public PurseRecordClickListener(PersonalPurseGetListActivity owner, MyAccountRecordResponse.MoneyRecord record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        // This must come first because the extras below are read back through owner.moneyRecord,
        // not through the local record. The field keeps this record after the click.
        owner.moneyRecord = record;
        KolUsage.trackButtonClick("提现", "mine_wallet_withdrawal", "mine_wallet_withdrawal", null);
        Intent intent = new Intent(owner, PersonalPurseGetMoneyActivity.class);
        intent.putExtra("availableMoney", owner.moneyRecord.money);
        intent.putExtra("desc", owner.moneyRecord.moneyOriginDesc);
        intent.putExtra("wid", owner.moneyRecord.id);
        intent.putExtra("businessType", owner.moneyRecord.businessType);
        owner.startActivity(intent);
    }
}
