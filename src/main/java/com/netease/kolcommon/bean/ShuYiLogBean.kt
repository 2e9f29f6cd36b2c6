package com.netease.kolcommon.bean

/**
 * Every subclass inherits these fields and adds its own fixed key_name.
 */
abstract class ShuYiLogBean {
    // 数据埋点标识, fixed by each subclass
    abstract val key_name: String
    val op: String = "BURYING_POINT_SHUYI"
    //系统信息
    var os_name:String = "android"
    var origin:String = "kol_app"
    //客户端唯一标识
    var udid: String? = null
    var time: String? = null
}
