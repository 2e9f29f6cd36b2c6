/*
 * Sealed root of NetSuccessResponse and NetFailResponse; _data carries each one's payload.
 */
package com.netease.kol.vo

sealed class NetResponse<T> constructor(val _data: T)
