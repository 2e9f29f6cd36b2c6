/*
 * Shows one wallet record's detail built only from intent extras, with no network request. A
 * record counts as pending settlement when its type is 1 and its changeOriginStatus is 0. That
 * flag goes to the layout as a binding variable and also chooses the description, the status text
 * and which extra views stay visible.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ClickHandler5;
import com.netease.ntunisdk.ngplugin.common.ItemBindingBase;

public class PersonalPurseDetailActivity extends BaseGlobalActivity {
    public ItemBindingBase binding;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemBindingBase binding = (ItemBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_purse_detail);
        this.binding = binding;
        // Missing extras read as 0, so an intent without type is never pending.
        int type = this.getIntent().getIntExtra("type", 0);
        int changeOriginStatus = this.getIntent().getIntExtra("changeOriginStatus", 0);
        boolean isPending;
        if (type == 1 && changeOriginStatus == 0) {
            isPending = true;
        } else {
            isPending = false;
        }

        binding.setVariable(12, isPending);
        this.binding.orderIdText.setText(this.getIntent().getStringExtra("orderId"));
        this.binding.timeText.setText(this.getIntent().getStringExtra("time"));
        // Pending records show a fixed settlement description; all others show the desc extra as
        // sent.
        this.binding.descText.setText(isPending ? this
                .getString(R.string.purse_pending_settlement_desc) : this.getIntent().getStringExtra("desc"));
        // The money extra is a string placed into a formatted resource, so it is shown as given,
        // without parsing.
        this.binding.moneyText.setText(this.getString(R.string.purse_detail_money_unit, this.getIntent().getStringExtra("money")));
        // Only pending status 4 keeps the refund, progress and remark views and fills the remark.
        // Status 1 and every other status hide them.
        if (isPending) {
            // A missing status reads as 0 and falls into the last branch, like any value other
            // than 1 and 4.
            int status = this.getIntent().getIntExtra("status", 0);
            if (status == 1) {
                this.binding.statusText.setText(this.getString(R.string.purse_pending_settlement));
                this.binding.refundView.setVisibility(View.GONE);
                this.binding.progressView.setVisibility(View.GONE);
                this.binding.remarkText.setVisibility(View.GONE);
            } else if (status == 4) {
                this.binding.statusText.setText(this.getString(R.string.purse_pending_settlement_close));
                this.binding.remarkText.setText(this.getIntent().getStringExtra("remark"));
            } else {
                this.binding.statusText.setText(this.getString(R.string.purse_pending_settlement_zc));
                this.binding.refundView.setVisibility(View.GONE);
                this.binding.progressView.setVisibility(View.GONE);
                this.binding.remarkText.setVisibility(View.GONE);
            }
        } else {
            // Any non-pending record shows the success status, whatever its status extra.
            this.binding.statusText.setText(this.getString(R.string.purse_pending_settlement_success));
            this.binding.refundView.setVisibility(View.GONE);
            this.binding.progressView.setVisibility(View.GONE);
            this.binding.remarkText.setVisibility(View.GONE);
        }

        this.binding.closeButton.setOnClickListener(new ClickHandler5(this, 3));
    }
}
