/*
 * Drives three comment operations against APIService: saving a comment from a CommentSaveBody,
 * saving one with multipart image parts, and deleting one described by a RequestBody. Each
 * operation has its own pair of LiveData fields, an Integer result plus an APIResponseState, so
 * screens can observe the three independently. Every method hands its service call and its own
 * pair to LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.CommentSaveBody;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

public class CommentViewModel extends ViewModel {

    /**
     * Result and state of a text-only save. They are kept apart from the image-save pair so the
     * two kinds of request never write into each other's fields.
     */
    public MediatorLiveData<Integer> saveWithoutPicLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> saveWithoutPicResponse = new MutableLiveData<>();

    public MediatorLiveData<Integer> saveWithPicLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> saveWithPicResponse = new MutableLiveData<>();

    /**
     * Result and state of a deletion, separate from both save pairs.
     */
    public MediatorLiveData<Integer> commentDelLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> delCommentResponse = new MutableLiveData<>();

    public APIService apiService;

    @Inject
    CommentViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void commentSaveWithoutPicture(CommentSaveBody body, String token) {
        // Only body reaches the service call.
        LiveDataUtil.connect(saveWithoutPicLiveData, apiService.commentSaveWithoutPicture(body), saveWithoutPicResponse);

    }

    /**
     * map and profile_image are forwarded unchanged to APIService.commentSaveWithPicture, and the
     * outcome is routed to saveWithPicLiveData and saveWithPicResponse.
     */
    public void commentSaveWithPicture(Map<String, RequestBody> map, @Part() List<MultipartBody.Part> profile_image) {
        LiveDataUtil.connect(saveWithPicLiveData, apiService.commentSaveWithPicture(map, profile_image),
                saveWithPicResponse);
    }

    /**
     * The caller encodes which comment to delete inside body; the outcome is routed to
     * commentDelLiveData and delCommentResponse.
     */
    public void commentDelete(RequestBody body) {
        LiveDataUtil.connect(commentDelLiveData, apiService.delComment(body), delCommentResponse);
    }
}
