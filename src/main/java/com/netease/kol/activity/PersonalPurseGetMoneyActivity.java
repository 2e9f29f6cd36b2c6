/*
 * Runs the wallet withdrawal screen: onCreate reads the available amount, a description and a
 * wallet id from the launching Intent, shows the amount and description, then wires
 * WithdrawViewModel LiveData observers and button listeners. The account lookup goes out by the
 * same route twice. The first request comes from onCreate with accountType 0 and no auth code. The
 * second comes from aliCallback, carrying the auth code, when the authorization result code is
 * 9000. withdrawViewModel is shared between onCreate and aliCallback, so the callback only works
 * after onCreate has assigned it.
 */
package com.netease.kol.activity;

import com.netease.kol.R;
import com.netease.kol.viewmodel.KolViewModelFactory;
import android.os.Bundle;
import com.netease.kol.api.APIService;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.OpenAuthTask;
import com.netease.kol.vo.MyAccountRequest;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.ClickRouter;
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.EmptyTextWatcher;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.Logger3;
import com.netease.ntunisdk.ngplugin.common.MultiClickListener;
import com.netease.ntunisdk.ngplugin.common.ObserverDispatcher;
import com.netease.ntunisdk.ngplugin.common.OnClickHandler;
import com.netease.ntunisdk.ngplugin.common.PurseGetMoneyBinding;
import com.netease.ntunisdk.ngplugin.common.TypedChangeObserver;
import com.netease.ntunisdk.ngplugin.common.WithdrawResultObserver;
import com.netease.ntunisdk.ngplugin.common.WithdrawViewModel;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 钱包提现页
 */
public class PersonalPurseGetMoneyActivity extends BaseGlobalActivity {
    public KolViewModelFactory factory;  // set by the members injector
    public APIService apiService;

    public PersonalPurseGetMoneyActivity thisActivity;  // this
    /**
     * Assigned this in onCreate together with thisActivity, so both are null until onCreate runs
     * and equal afterwards.
     */
    public PersonalPurseGetMoneyActivity activityCopy;

    public WithdrawViewModel withdrawViewModel;


    public PurseGetMoneyBinding binding;

    // 可提现金额
    public BigDecimal availableMoney;
    // 描述
    public String description;
    /**
     * Wallet id from the "wid" extra; 0 when the extra is missing.
     */
    public long walletId;

    public PersonalPurseGetMoneyActivity() {
        new Handler();
    }

    /**
     * Reports the withdrawal page's display name and key for usage tracking, with null as the
     * third argument.
     */
    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("提现页", "mine_wallet_withdrawal", null);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_personal_purse_get_money_activity);
        thisActivity = this;
        activityCopy = this;
        // availableMoney is null when the "availableMoney" extra is absent, and the string
        // concatenation below then puts the text "null" in the amount field.
        availableMoney = (BigDecimal) getIntent().getSerializableExtra("availableMoney");
        description = getIntent().getStringExtra("desc");
        walletId = getIntent().getLongExtra("wid", 0L);
        getIntent().getIntExtra("businessType", 0);
        binding.amountInput.setText(availableMoney + "");
        binding.descText.setText(description);

        // The accountData observer is registered before the first query is attached, and the same
        // accountData later also receives the authorized query sent from aliCallback.
        withdrawViewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        withdrawViewModel.accountData.observe(this, new ObserverDispatcher(this, 1));
        MyAccountRequest request = new MyAccountRequest();
        request.accountType = 0;
        ApiResponseSourceHelper.addResponseSource(withdrawViewModel.accountData, withdrawViewModel.getOldApi().queryMyAccount(request), withdrawViewModel.accountError);
        withdrawViewModel.statusData.observe(this, new TypedChangeObserver(this, 0));
        withdrawViewModel.withdrawData.observe(this, new WithdrawResultObserver(this));
        binding.routeButton.setOnClickListener(new ClickRouter(this, 2));
        binding.amountInput.addTextChangedListener(new EmptyTextWatcher());
        binding.submitButton.setOnClickListener(new DebouncedClickListener(new OnClickHandler(this, 3)));
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.multiClickButton.setOnClickListener(new MultiClickListener(this, 2));
        binding.extraActionButton.setOnClickListener(new ActionClickListener2(this, 2));
    }

    public static final int INITIAL_VALUE = 0;

    public long pendingRequestId = 0L;

    // 支付宝授权回调，授权成功后用授权码请求账户
    public final OpenAuthTask.Callback aliCallback = (resultCode, memo, result) -> {
        // Callback for OpenAuthTask. With a non-null result and resultCode 9000, it reads the
        // "auth_code" entry and sends a new queryMyAccount request with it. A null result only
        // produces the log line, and any other code just walks the result entries.
        Logger3.debug("alipay auth resultCode = %s", resultCode);
        if (result != null) {
            if (resultCode == 9000) {
                Logger3.debug("alipay auth = %s", result.get("auth_code"));
                MyAccountRequest request = new MyAccountRequest();
                request.accountType = 0;
                // The entry is cast to String, so a non-String auth_code value throws
                // ClassCastException here.
                request.authCode = (String) result.get("auth_code");
                ApiResponseSourceHelper.addResponseSource(withdrawViewModel.accountData, withdrawViewModel.getOldApi().queryMyAccount(request), withdrawViewModel.accountError);
            } else {
                for (String key : result.keySet()) {
                    Objects.toString(result.get(key));
                }
            }
        }
    };
}
