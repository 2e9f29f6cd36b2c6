package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

/**
 * MineViewModel 获取邀请配置
 */
fun onInviteFailed(it: NetFailResponse){

}
