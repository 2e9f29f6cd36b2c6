/*
 * Sends a suspend delete-post request for one post id through the view model's api.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommunity.bean.PostIdBean

internal class DeleteAnswerListItemCall(
    private val vm: CommunityDetailVM,
    private val postId: Long
) {
    suspend operator fun invoke() = vm.api.deletePost(PostIdBean(postId))
}
