/*
 * Success callback that publishes the received partner list to the model's thirdAuthPlatforms
 * value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo

class UserPartnerListSuccess(private val model: MineViewModel) : (List<UserThirdAuthPlatformInfo>) -> Unit {
    override fun invoke(it: List<UserThirdAuthPlatformInfo>) {
        model.thirdAuthPlatforms.value = it
    }
}
