/*
 * Internal contract for types that expose an Int value together with an Int mask.
 */
package com.netease.ntunisdk.ngplugin.common

internal interface MaskedValue {
    val value: Int
    val mask: Int
}
