package com.netease.ntunisdk.ngplugin.common

import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.bean.EventDataBean
import com.netease.kolcommon.bean.PlatformInfoBean
import com.netease.kolcommon.bean.VersionControl
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The kolcommon requests (GlobalViewModel, DoubleCheckPolicyMgr), written from their callers: only
 * the members they use. IAPIService extends it, so QrCodeHttpUtil.api serves them. The paths are the ones
 * the app's other interfaces give for the same data; the two event posts have none.
 */
interface KolApiService {

    @GET("/kol-service-api/api/app/init/version?device=2")
    suspend fun fetchVersionControl(): APIResponse<VersionControl>

    @GET("/kol-service-api/api/third_platform/user_partner_list")
    suspend fun fetchPlatformList(): APIResponse<List<PlatformInfoBean>>

    @GET("/kol-service-api/api/log")
    suspend fun logAppEvent(@Query("op") op: String, @Query("d") d: String): APIResponse<Any>

    // No path for this post is named anywhere in the app; Retrofit refuses the call until one is known.
    suspend fun triggerEvent(@Body bean: EventDataBean): APIResponse<Any>

    // No path for this post is named anywhere in the app; Retrofit refuses the call until one is known.
    suspend fun logClickEvent(@Body bean: CommunityRecommendRequestBean): APIResponse<Any>
}
