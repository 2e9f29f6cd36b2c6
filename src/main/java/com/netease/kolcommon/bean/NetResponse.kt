/*
 * Sealed result type whose `_data` holds each subclass's payload, covariant in T.
 */
package com.netease.kolcommon.bean

sealed class NetResponse<out T>(val _data: T)
