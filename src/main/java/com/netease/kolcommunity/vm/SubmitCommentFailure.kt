/*
 * Stores the response of a failed comment submission in likeFailure.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.NetFailResponse

internal fun CommunityDetailVM.onCommentFailed(t: NetFailResponse) {
    likeFailure.value = t
}
