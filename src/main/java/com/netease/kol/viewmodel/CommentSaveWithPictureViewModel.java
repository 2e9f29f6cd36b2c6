/*
 * Holds an injected APIService and a pair of public LiveData fields, an Integer result and an
 * APIResponseState, for saving a comment sent as a RequestBody that includes images.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CommentSaveWithPictureViewModel extends ViewModel {

    /**
     * Public so screens can observe it directly; it is paired with commentSaveInfoResponse, which
     * carries the request state.
     */
    public MediatorLiveData<Integer> commentSaveInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> commentSaveInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    CommentSaveWithPictureViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void commentSaveWithPicture(RequestBody body) {
    }
}
