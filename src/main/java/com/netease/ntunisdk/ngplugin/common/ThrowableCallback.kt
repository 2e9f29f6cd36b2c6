/*
 * Abstract callable on a nullable Throwable; subclasses implement both invoke and onCancelled.
 */
package com.netease.ntunisdk.ngplugin.common

abstract class ThrowableCallback : (Throwable?) -> Unit {
    abstract fun onCancelled(cause: Throwable?)
}
