/*
 * View model exposing a mediator live data for the platform-and-game list and a mutable live data
 * for the API response state, each created empty in the constructor for observers to watch.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.PlatAndGameList;
import com.netease.kolcommon.bean.APIResponse;

public final class PlatAndGameViewModel extends BaseViewModel {
   public final MediatorLiveData<PlatAndGameList> platAndGameList;
   public final MutableLiveData<APIResponse.APIResponseState> responseState;

   public PlatAndGameViewModel() {
      new MediatorLiveData<>();
      new MediatorLiveData<>();
      new MutableLiveData<>();
      new MediatorLiveData<>();
      new MutableLiveData<>();
      platAndGameList = new MediatorLiveData<>();
      responseState = new MutableLiveData<>();
   }
}
