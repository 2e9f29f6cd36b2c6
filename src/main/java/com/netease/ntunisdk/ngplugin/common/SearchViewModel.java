/*
 * Exposes search tag data and an API response state as observable LiveData, with no logic of its
 * own.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.SearchTagInfo;
import com.netease.kolcommon.bean.APIResponse;

public final class SearchViewModel extends BaseViewModel {
   public final MediatorLiveData<SearchTagInfo> searchTags = new MediatorLiveData<>();
   public final MutableLiveData<APIResponse.APIResponseState> responseState = new MutableLiveData<>();
}
