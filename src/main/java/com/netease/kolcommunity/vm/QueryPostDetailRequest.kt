/*
 * Fetches one post's detail by its id through the view model's api.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommunity.bean.CommunityPostItemBean

suspend fun CommunityDetailVM.queryPostDetailRequest(postId: Long): APIResponse<CommunityPostItemBean> = api.queryDetail(postId)
