/*
 * Combines ValueDecoder and TaskSource with a Json output and a JsonElementBase input.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.json.Json

interface ProviderPair : ValueDecoder,TaskSource {
    val output:Json
    val input:JsonElementBase
}
