/*
 * Wraps a lambda as a CancelHandler and passes it the received throwable, which may be null.
 */
package com.netease.ntunisdk.ngplugin.common

class ThrowableCallback2(val callback: (Throwable?) -> Unit) : CancelHandler() {
    override fun invoke(throwable: Throwable?) {
        callback(throwable)
    }
}
