/*
 * Confirmation screen for a withdrawal: it reads the amount and account id from its arguments,
 * shows the amount in a prompt, and on confirm sends an ApplyMoneyParamsRequest through
 * ApplyMoneyViewModel. Confirming swaps this screen for PersonalPurseCashOutSuccessFragment under
 * the tag "cashoutSuccess". After 500 ms it asks the host activity to refresh the available
 * balance through updateAvailableMoney. Tapping the outer layout removes the screen without
 * sending a request. The view-model factory has to be injected before onCreateView runs, because
 * the view model is created there.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentCashOutBinding;
import com.netease.kol.viewmodel.ApplyMoneyViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.ApplyMoneyParamsRequest;

import java.math.BigDecimal;

import javax.inject.Inject;

import timber.log.Timber;

public class CashOutFragment extends BaseFragment {
    FragmentCashOutBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;
    String money;
    long accountId;
    updateAvailableMoney updateAvailableMoney;
    Handler handler=new Handler();

    private ApplyMoneyViewModel applyMoneyViewModel;


    @Inject
    KolViewModelFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_out, container, false);
        binding = DataBindingUtil.bind(view);
        applyMoneyViewModel = ViewModelProviders.of(this, factory).get(ApplyMoneyViewModel.class);
        // The observer only logs the reply. Neither a result nor null changes what this screen
        // shows.
        applyMoneyViewModel.applyMoneyInfoLiveData.observe(this, data -> {
            if (data != null) {
                Timber.d("data=%s",data);
            } else {
                Timber.d("data=null");
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        // Both dismiss and confirm remove whatever is registered under "cashout", so the host has
        // to add this screen with that tag.
        fragment = fragmentManager.findFragmentByTag("cashout");
        money = getArguments().getString("cashNumber");
        // Both arguments arrive as strings. A missing or non-numeric accountId makes
        // Long.parseLong throw here.
        accountId = Long.parseLong(getArguments().getString("accountId"));
        binding.cashOutTipsTv.setText("是否确认提现  " + money + "  元");
        onClickListener();
    }

    private void onClickListener() {
        binding.cashOutContraintlayout.setOnClickListener(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();

        });
        binding.cashOutConfirmTv.setOnClickListener(v->{
            ApplyMoneyParamsRequest request=new ApplyMoneyParamsRequest();
            request.accountId=accountId;
            // The amount is parsed as a whole number: "100" becomes 100, while "12.5" makes
            // Long.parseLong throw NumberFormatException.
            request.money= BigDecimal.valueOf(Long.parseLong(money));
            applyMoneyViewModel.applyMoney(request);
            // The refresh runs on a fixed 500 ms delay instead of waiting for the reply. After
            // calling update, the runnable clears the handler's whole queue.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAvailableMoney.update();
                    handler.removeCallbacksAndMessages(null);
                }
            },500);
            // Adding the success screen and removing this one in the same transaction commits the
            // swap inside activity_cash_out_constraintlayout as a single step.
            fragmentManager.beginTransaction().add(R.id.activity_cash_out_constraintlayout,new PersonalPurseCashOutSuccessFragment(),"cashoutSuccess").remove(fragment).commit();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement
        // updateAvailableMoney.
        updateAvailableMoney=(updateAvailableMoney)getActivity();

    }

    /**
     * Has to be implemented by the host activity. update is called once per confirm, 500 ms after
     * the request is sent.
     */
    public interface updateAvailableMoney{
        void update();
    }
}
