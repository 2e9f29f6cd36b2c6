/*
 * Holds LiveData for a file upload: the resulting URL and the APIResponse state.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.bean.APIResponse;

public final class FileUploadViewModel extends BaseViewModel {
    public final MediatorLiveData<String> uploadUrl = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> uploadState = new MutableLiveData<>();

    public FileUploadViewModel() {
        Assertions.getString("key_UPLOAD_FILE_URL");
        // A no-argument Handler binds to the calling thread's Looper, so construction needs a
        // thread that has one.
        new Handler();
    }
}
