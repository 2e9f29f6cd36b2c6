/*
 * Adapts a lambda to CancelHandler: invoke and handleCancel both pass the cause to handler, and
 * toString shows handler type plus identity hash.
 */
package com.netease.ntunisdk.ngplugin.common

class InvokeOnCancelHandler(
    val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun handleCancel(cause: Throwable?) {
        handler(cause)
    }

    override fun invoke(p1: Throwable?) {
        handleCancel(p1)
    }
    override fun toString() =
        "InvokeOnCancel[${handler.javaClass.simpleName}@${ObjectDescriptions.identityHashHex(this)}]"
}
