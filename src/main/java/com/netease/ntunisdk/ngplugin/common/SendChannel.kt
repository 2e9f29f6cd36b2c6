/*
 * Declares the sending side of a channel: a suspending send, a non-suspending trySend with an
 * untyped result, closing with a cause, and close handlers.
 */
package com.netease.ntunisdk.ngplugin.common

/**
 * 通道的发送端接口，用于向通道发送元素
 */
internal interface SendChannel<in E> {

    /**
     * 关闭发送通道，[cause] 为关闭原因
     */

    fun close(cause: Throwable?): Boolean

    /**
     * 发送通道是否已关闭
     */
    fun isClosedForSend(): Boolean

    /**
     * 注册在通道关闭时调用的处理程序
     */
    fun invokeOnClose(handler: (Throwable?) -> Unit)

    suspend fun send(element: E)

    /**
     * 尝试发送指定元素，不挂起
     */
    fun trySend(element: E): Any?

}
