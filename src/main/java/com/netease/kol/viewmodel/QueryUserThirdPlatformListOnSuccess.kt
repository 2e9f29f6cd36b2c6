/*
 * Publishes a successful platform-list result to the view model, then tells an optional caller
 * callback.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo

internal class QueryUserThirdPlatformListOnSuccess(
    private val vm: ThirdAuthVM,
    private val onSuccessCallback: ((List<UserThirdAuthPlatformInfo>) -> Unit)?
) : Function1<List<UserThirdAuthPlatformInfo>, Unit> {
    override fun invoke(it: List<UserThirdAuthPlatformInfo>) {
        vm.platformList.value = it
        // The caller's callback runs only after platformList is updated, so the stored list
        // matches what it receives.
        onSuccessCallback?.invoke(it)
    }
}
