package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.HomeActivityListBean;
import com.netease.kolcommon.bean.APIResponse;

import okhttp3.RequestBody;

// The activity search page's task search: one page of results and the state of the last request.
public final class HomeSearchViewModel extends BaseViewModel {
    public final MediatorLiveData<HomeActivityListBean> searchData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> searchError = new MutableLiveData<>();

    public void requestTasks(RequestBody body) {
        ApiResponseSourceHelper.addResponseSource(searchData, getOldApi().queryTaskAppList(body), searchError);
    }
}
