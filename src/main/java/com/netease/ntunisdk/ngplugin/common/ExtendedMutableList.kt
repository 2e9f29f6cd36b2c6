/*
 * Marker interface joining CoroutineScope and SendChannel; it adds no members.
 */
package com.netease.ntunisdk.ngplugin.common

interface ExtendedMutableList<E> : kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.channels.SendChannel<E>
