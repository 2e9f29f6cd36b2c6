/*
 * On praise success, sets the view model's submitting flag to the isFromBottom value.
 */
package com.netease.kolcommunity.vm

internal class LikePostSuccess(
    private val vm: CommunityDetailVM,
    private val isFromBottom: Boolean
) {
    operator fun invoke(praiseState: Int) {
        vm.isSubmitting.value = isFromBottom
    }
}
