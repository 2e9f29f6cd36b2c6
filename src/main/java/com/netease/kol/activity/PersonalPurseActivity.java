/*
 * Shows the user's wallet as a tab page of three record lists. onCreate wires two header clicks
 * and observes wallet and balance LiveData from a WalletViewModel. It also creates a
 * WithdrawViewModel exposed through getApiViewModel, and builds three RecordListFragment instances
 * that learn their tab index from the key_position argument. The wallet request is issued in
 * onResume, so it runs on first display and on every return, and its result goes into the LiveData
 * already observed with SwitchObserver.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.kol.R;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.BalanceObserver;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9;
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.LoginCallback;
import com.netease.ntunisdk.ngplugin.common.RecordListFragment;
import com.netease.ntunisdk.ngplugin.common.PurseTabAdapter;
import com.netease.ntunisdk.ngplugin.common.WalletViewModel;
import com.netease.ntunisdk.ngplugin.common.SwitchObserver;
import com.netease.ntunisdk.ngplugin.common.TabPagerBinding2;
import com.netease.ntunisdk.ngplugin.common.UsageEvent;
import com.netease.ntunisdk.ngplugin.common.WithdrawViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PersonalPurseActivity extends DelegatingBaseActivity implements LoginCallback {
    public APIService apiService;
    public KolViewModelFactory factory;

    public WithdrawViewModel baseViewModel;
    public final ArrayList fragments = new ArrayList<>();
    public TabPagerBinding2 binding;
    public WalletViewModel walletViewModel;
    public BigDecimal balance;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void startAuth(@NonNull String msg) {

    }

    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("钱包页", "mine_wallet", null);
    }

    @Override
    @NonNull
    public final BaseViewModel getApiViewModel() {
        // This returns the WithdrawViewModel created in onCreate; the field is null until onCreate
        // has run, so callers must not use this before then.
        return this.baseViewModel;
    }

    @Override
    @NonNull
    public final AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabPagerBinding2 binding2 = (TabPagerBinding2) DataBindingUtil.setContentView(this, R.layout.activity_personal_purse);
        this.binding = binding2;
        binding2.iconView.setOnClickListener(new ClickDispatcher9(this, 3));
        binding2.titleView.setOnClickListener(new ClickActionListener2(this, 3));
        // new ViewModelProvider(this) scopes both view models to this activity, so they outlive
        // configuration changes.
        this.walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        this.walletViewModel.getMyWalletData().observe(this, new SwitchObserver(this, 3));
        this.baseViewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        // BalanceObserver takes no activity reference, unlike SwitchObserver above.
        this.walletViewModel.getBalanceData().observe(this, new BalanceObserver());

        // Fragment i receives key_position i, giving positions 0, 1 and 2; the list is filled
        // before the pager adapter, which is built with this activity, is set.
        for (int i = 0; i < 3; i++) {
            Fragment fragment = new RecordListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key_position", i);
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
        }
        // setupWithViewPager runs before the adapter exists; TabLayout listens for the pager's
        // adapter change and fills its tabs once setAdapter runs.
        binding2.tabLayout.setupWithViewPager(binding2.viewPager);
        binding2.viewPager.setAdapter(new PurseTabAdapter(this, this.getSupportFragmentManager()));
        // Reports a view event for the withdrawal element on page mine_wallet each time the
        // activity is created, with no extra parameters.
        KolUsage.trackClickView("提现", "mine_wallet_withdrawal", "mine_wallet", null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        WalletViewModel purseViewModel = this.walletViewModel;
        // getMyWallet takes no body. Its response is added as a source of getMyWalletData and its
        // status goes to getRequestStatus, so each resume reloads the wallet into the LiveData
        // observed since onCreate.
        ApiResponseSourceHelper.addResponseSource(purseViewModel.getMyWalletData(), purseViewModel.getOldApi().getMyWallet(), purseViewModel.getRequestStatus());
    }

}
