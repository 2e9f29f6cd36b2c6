/*
 * On delete success, stores the passed integer as the view model's praise state.
 */
package com.netease.kolcommunity.vm

internal class DeletePostSuccess(
    private val vm: CommunityDetailVM
) {
    operator fun invoke(praiseState: Int) {
        vm.praiseState.value = praiseState
    }
}
