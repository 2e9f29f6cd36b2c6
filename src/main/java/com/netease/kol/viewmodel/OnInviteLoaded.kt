/*
 * Publishes the loaded invite ad configs to adConfigs.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.AdadvertisingConfig

/**
 * MineViewModel 获取邀请配置
 */
fun MineViewModel.onInviteLoaded(it:List<AdadvertisingConfig>){
    adConfigs.value = it
}
