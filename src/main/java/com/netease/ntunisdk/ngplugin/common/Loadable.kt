package com.netease.ntunisdk.ngplugin.common

/**
 * 表示可加载内容的接口
 * 提供加载和释放资源的基本契约
 */
interface Loadable {

    // 加载内容
    suspend fun load()

    // 资源释放
    fun release()
}
