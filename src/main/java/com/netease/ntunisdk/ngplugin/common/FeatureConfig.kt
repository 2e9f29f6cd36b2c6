/*
 * Describes a named feature, its enabled flag and extra values.
 */
package com.netease.ntunisdk.ngplugin.common

interface FeatureConfig {
    val name: String
    val isEnabled: Boolean
    val extras: Map<String, Any>
}
