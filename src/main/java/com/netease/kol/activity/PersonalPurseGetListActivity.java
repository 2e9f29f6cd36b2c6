/*
 * Shows the other-money part of the wallet: the total passed in as otherMoney and a list of money
 * records. When that total is above zero, the summary block is shown, and tapping its title opens
 * PersonalPurseGetMoneyActivity with the amount, a fixed description and wid 0. Records are drawn
 * by an anonymous SingleLayoutListAdapter, and each row gets its own PurseRecordClickListener for
 * its item. getMoneyRecordData is observed with ObserverAdapter in onCreate, while onResume posts
 * queryWaitingWithdrawRecords and observes its result with PurseRecordObserver.
 */
package com.netease.kol.activity;

import android.content.Context;
import com.netease.kol.api.APIService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.R;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.SingleLayoutListAdapter;
import com.netease.ntunisdk.ngplugin.common.SourceBuffers;
import com.netease.ntunisdk.ngplugin.common.ContentListBinding2;
import com.netease.ntunisdk.ngplugin.common.ObserverAdapter;
import com.netease.ntunisdk.ngplugin.common.PurseRecordObserver;
import com.netease.ntunisdk.ngplugin.common.WalletViewModel;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;
import com.netease.ntunisdk.ngplugin.common.SingleLayoutViewHolder;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包中添加其他赠送记录的明细页
 */
public class PersonalPurseGetListActivity extends BaseGlobalActivity {
    public APIService apiService;

    public WalletViewModel walletViewModel;//ViewModel
    public BigDecimal otherMoney;//金额
    public MyAccountRecordResponse.MoneyRecord moneyRecord;
    public SingleLayoutListAdapter adapter;
    public ContentListBinding2 binding;
    public ShareImageDialog permissionAction = null;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_purse_list);
        // The avatar view acts as the back control: clicking it only finishes the activity.
        this.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PersonalPurseGetListActivity.this.finish();
            }
        });

        // The extra is read as Serializable and cast, so it must be a BigDecimal or absent; an
        // absent extra gives null.
        otherMoney = (BigDecimal) getIntent().getSerializableExtra("otherMoney");//获取其他赠送的总金额
        // Null, zero and negative totals leave contentLayout at its layout visibility and set no
        // listener on titleText. For example, 12.50 shows the block with text 12.50, while 0 does
        // not.
        if (this.otherMoney != null && this.otherMoney.compareTo(BigDecimal.ZERO) > 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            this.binding.statusText.setText("" + otherMoney);
            this.binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(PersonalPurseGetListActivity.this, PersonalPurseGetMoneyActivity.class);
                    // The BigDecimal is put as a Serializable extra, so the target screen receives
                    // the same type.
                    intent.putExtra("availableMoney", otherMoney);
                    intent.putExtra("desc", "其他金额");
                    intent.putExtra("wid", 0);
                    PersonalPurseGetListActivity.this.startActivity(intent);
                }
            });
        }

        this.binding.listRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Every row uses item_other_money, and data items must be MoneyRecord, since bindItem
        // casts them without a check.
        adapter = new SingleLayoutListAdapter(this, R.layout.item_other_money) {//赠送记录
            @Override
            public final void bindItem(SingleLayoutViewHolder holder, Object data, int position) {
                MyAccountRecordResponse.MoneyRecord item = (MyAccountRecordResponse.MoneyRecord) data;
                // businessType 7 picks the purse_present title; every other value uses
                // purse_other_money.
                int title = 7 == item.businessType ? R.string.purse_present : R.string.purse_other_money;
                Context context = PersonalPurseGetListActivity.this;
                holder.setTextById(R.id.tvTitle, context.getString(title));
                holder.setTextById(R.id.tv_orderDesc, item.moneyOriginDesc);
                // Money is always shown with a plus sign; for example, a money of 20 gives +20元.
                holder.setTextById(R.id.tv_money, "+" + item.money + "元");
                holder.setTextById(R.id.tv_time, context.getString(R.string.personal_time) + SourceBuffers.formatDateTime(item.createTime));

                // A new listener is set on each bind, so a recycled row opens the record it now
                // shows.
                PurseRecordClickListener listener = new PurseRecordClickListener(PersonalPurseGetListActivity.this, item);//点击事件
                holder.getView(R.id.rl_go_item_other_money).setOnClickListener(listener);
            }
        };
        this.binding.listRecycler.setAdapter(this.adapter);

        this.walletViewModel.getMoneyRecordData().observe(this, new ObserverAdapter(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permissionAction starts as null, so it must be set before any permission request
            // whose grant reaches this line.
            this.permissionAction.saveImageToGallery();
        } else {
            Toast.makeText(this, this.getString(R.string.common_permission_denied), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            //请求明细数据
            JSONObject jsonObject = new JSONObject();
            // Requests page 1 with up to 1000 entries in one call, so no paging is done here.
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 1000);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // The request is sent again on each resume, and a new PurseRecordObserver is attached
            // to the returned result each time.
            _ExtentionsKt.getOldApiService().queryWaitingWithdrawRecords(body).observe(this, new PurseRecordObserver(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
