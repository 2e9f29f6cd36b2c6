/*
 * Sends a suspend praise request for one post id through the view model's api.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommunity.bean.PostIdBean

internal class LikePostCall(
    private val vm: CommunityDetailVM,
    private val postId: Long
) {
    suspend operator fun invoke() = vm.api.praise(PostIdBean(postId))
}
