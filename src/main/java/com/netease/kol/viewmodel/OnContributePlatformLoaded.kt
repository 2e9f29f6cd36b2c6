/*
 * Stores the bound-platform list in userPlatforms once the request succeeds.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo

/**
 * MineViewModel 拉取用户已绑定的平台列表
 */
fun MineViewModel.onContributePlatformLoaded(it:List<UserThirdAuthPlatformInfo>){
    userPlatforms.value = it
}
