package com.netease.kol.viewmodel

/**
 * MineViewModel 获取基础信息地址
 */
fun onPersonalInfoH5Loaded(callback: (String) -> Unit, it: String) = callback(it)
