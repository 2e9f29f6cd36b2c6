package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

/**
 * MineViewModel 获取基础信息地址
 */
fun onPersonalInfoH5Failed(it: NetFailResponse) {

}
