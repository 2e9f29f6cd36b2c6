package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

/**
 * MineViewModel 拉取用户已绑定的平台列表
 */
fun MineViewModel.onContributePlatformFailed(it:NetFailResponse){

}
