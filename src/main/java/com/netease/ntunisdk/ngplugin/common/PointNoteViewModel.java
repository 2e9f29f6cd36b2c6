package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.QueryCreditHistoryResponse;
import com.netease.kolcommon.bean.APIResponse;

/**
 * 积分明细ViewModel: the credit history pages and the state of the request that loads them.
 */
public final class PointNoteViewModel extends BaseViewModel {

    public final MediatorLiveData<QueryCreditHistoryResponse> data = new MediatorLiveData<>();

    public final MutableLiveData<APIResponse.APIResponseState> errorCallback = new MutableLiveData<>();
}
