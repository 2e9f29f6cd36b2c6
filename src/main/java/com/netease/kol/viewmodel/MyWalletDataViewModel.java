/*
 * Backs the wallet screen with three independent requests: the wallet summary, the account details
 * for a given request, and a withdrawal application. Each request has its own data holder and
 * state holder, so one request's result or state never overwrites another's, and the three can be
 * issued in any order. Request objects pass to the API unchanged.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.ApplyMoneyParamsRequest;
import com.netease.kol.vo.MyAccount;
import com.netease.kol.vo.MyAccountRequest;
import com.netease.kol.vo.MyWalletData;

import javax.inject.Inject;

public class MyWalletDataViewModel extends ViewModel {

    // 钱包数据查询
    public MediatorLiveData<MyWalletData> walletInfoLiveData = new MediatorLiveData<>();
    /**
     * Pairs with walletInfoLiveData and is passed with it on each wallet query.
     */
    public MutableLiveData<APIResponse.APIResponseState> walletInfoResponse = new MutableLiveData<>();

    // 账户信息
    public MediatorLiveData<MyAccount> myAccountLiveData = new MediatorLiveData<>();
    /**
     * Pairs with myAccountLiveData and is passed with it on each account request.
     */
    public MutableLiveData<APIResponse.APIResponseState> myAccountResponse = new MutableLiveData<>();

    // 申请提现
    public MediatorLiveData<Integer> applyMoneyInfoLiveData = new MediatorLiveData<>();
    /**
     * Pairs with applyMoneyInfoLiveData and is passed with it on each withdrawal application.
     */
    public MutableLiveData<APIResponse.APIResponseState> applyMoneyInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    MyWalletDataViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no parameters; each call hands a new wallet query to LiveDataUtil.connect.
     */
    public void queryMyWalletInfo() {
        LiveDataUtil.connect(walletInfoLiveData, apiService.queryMyWalletData(), walletInfoResponse);
    }

    /**
     * The account request is built by the caller and forwarded unchanged.
     */
    public void getMyAccount(MyAccountRequest myAccountRequest) {
        LiveDataUtil.connect(myAccountLiveData, apiService.getMyAccount(myAccountRequest), myAccountResponse);
    }

    /**
     * Each call sends a new withdrawal application; calling twice sends two requests.
     */
    public void applyMoney(ApplyMoneyParamsRequest applyMoneyParams) {
        LiveDataUtil.connect(applyMoneyInfoLiveData, apiService.applyMoney(applyMoneyParams), applyMoneyInfoResponse);
    }
}
