package com.netease.ntunisdk.ngplugin.common

/**
 * Adds an output Json and an input element to both parent interfaces.
 */
interface ProviderPair : ValueDecoder,TaskSource {
    val output:Json
    val input:JsonElementBase
}
