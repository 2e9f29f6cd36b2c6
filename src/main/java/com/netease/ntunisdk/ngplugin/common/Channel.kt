/*
 * Joins the send and receive sides into one channel type and exposes a default buffer size read
 * from a system property.
 */
package com.netease.ntunisdk.ngplugin.common

interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {

    companion object Factory {

        val DEFAULT_BUFFER = CoreUtils.getSystemPropertyLong(64, 1, Int.MAX_VALUE - 1, "kotlinx.coroutines.channels.defaultBuffer").toInt()
    }
}
