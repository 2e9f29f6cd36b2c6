/*
 * Posts multipart form fields and parses the reply directly as ShareBean, without APIResponse; the
 * slashless path resolves beneath the base URL's path.
 */
package com.netease.kol.api;

import com.netease.kol.vo.ShareBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ShareAPIService {
    @Multipart
    @POST("get_share_url")
    Call<ShareBean> getShareUrl(@PartMap Map<String, RequestBody> params);
}
