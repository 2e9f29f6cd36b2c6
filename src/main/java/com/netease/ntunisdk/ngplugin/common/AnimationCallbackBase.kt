/*
 * Wraps an empty nested AnimationCallback marker interface in an internal interface.
 */
package com.netease.ntunisdk.ngplugin.common

internal interface AnimationCallbackBase {
    interface AnimationCallback
}
