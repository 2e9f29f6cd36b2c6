package com.netease.ntunisdk.ngplugin.common

/**
 * 标记
 */
interface TypedMarker<T, D>
