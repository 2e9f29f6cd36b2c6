/*
 * Holds a mutable list of PoolingContainerListener; it has no behavior of its own.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.customview.poolingcontainer.PoolingContainerListener

class PoolingListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
