/*
 * Holds two observable values for a list screen: a mediator that carries a list of integer ids,
 * and a mutable holder for the state of an API response.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.bean.APIResponse;

import java.util.List;

public final class ApiListViewModel extends BaseViewModel {

    public final MediatorLiveData<List<Integer>> idListLiveData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> responseLiveData = new MutableLiveData<>();

    public ApiListViewModel() {
        new MediatorLiveData<>();
        new MutableLiveData<>();
    }
}
