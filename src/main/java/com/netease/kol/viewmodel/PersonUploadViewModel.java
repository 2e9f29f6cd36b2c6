/*
 * Fetches an upload token through the API service and uploads files or paths with a
 * FilePickerClient, saving the returned URL into caller-supplied SharedPreferences.
 * getFileUploadToken fills fileUploadTokenLiveData and fileUploadTokenResponse. The upload methods
 * take the token as an argument and never read that LiveData, so the caller must carry the token
 * across. Upload results are not exposed as LiveData: success only writes preferences and logs,
 * and failure only logs.
 */
package com.netease.kol.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.ps.filepicker.FilePickerClient;
import com.netease.ps.filepicker.FilePickerUploadResponseHandler;
import com.netease.kol.util.LiveDataUtil;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import timber.log.Timber;

public class PersonUploadViewModel extends ViewModel {

    /**
     * Receives the upload token once getFileUploadToken hands this field, with the state holder
     * below, to LiveDataUtil.connect.
     */
    public MediatorLiveData<String> fileUploadTokenLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> fileUploadTokenResponse = new MutableLiveData<>();
    private APIService apiService;
    /**
     * Both upload methods share this single client instance.
     */
    private FilePickerClient filePickerClient = new FilePickerClient("plus", false);

    @Inject
    PersonUploadViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void getFileUploadToken() {
        LiveDataUtil.connect(fileUploadTokenLiveData,
                apiService.getFileUploadToken(),
                fileUploadTokenResponse);
    }

    /**
     * The four flags pick which preference keys receive the uploaded URL. Any combination may be
     * true, so one upload can write several keys. With every flag false, or with a null sp,
     * nothing is stored.
     */
    public void uploadFile(Context context, String token, String path,
                           SharedPreferences sp, boolean isPortrait, boolean isProfile, boolean isVedio, boolean isPicture) {

        // Opening the file can throw FileNotFoundException. It is caught below and only logged,
        // and the method then returns normally.
        try {
            filePickerClient.upload(context, token, new File(path),
                    new FilePickerUploadResponseHandler() {
                        @Override
                        public void onProgress(long uploaded, long total) {
                        }

                        @Override
                        public void onSuccess(int status, String url) {
                            Timber.i("file upload onSuccess %s", url);

                            Timber.d("url=%s", url);
                            if (sp != null && isPortrait) {

                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("portrait", url);
                                // commit writes synchronously on the callback's thread. Each flag
                                // opens its own editor and commits separately.
                                editor.commit();
                            }

                            if (sp != null && isProfile) {
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("profile", url);
                                editor.commit();
                            }

                            if (sp != null && isVedio) {
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("vedio", url);
                                Timber.d("file up vedio url=%s", url);
                                editor.commit();
                            }

                            if (sp != null && isPicture) {
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("picture", url);
                                editor.commit();
                            }
                        }

                        @Override
                        public void onFailure(int status, String error) {
                            Timber.i("file upload onFailure %s", error);
                        }
                    });
        } catch (FileNotFoundException e) {
            Timber.i("file upload exception %s", e.getMessage());
        }
    }

    public void uploadLink(Context context, String token, String path, SharedPreferences sp) {

        // The path string goes to a different upload overload, with no File and no catch. The URL
        // always lands under linkUrl, and apply persists it asynchronously, unlike the commit
        // calls above.
        filePickerClient.upload(context, token, path,
                new FilePickerUploadResponseHandler() {
                    @Override
                    public void onProgress(long uploaded, long total) {
                         Timber.d("file upload progress l=%s",uploaded);
                    }

                    @Override
                    public void onSuccess(int status, String url) {
                        Timber.i("file upload onSuccess %s", url);

                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("linkUrl", url);
                        editor.apply();
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        Timber.i("file upload onFailure %s", error);
                    }
                });
    }
}
