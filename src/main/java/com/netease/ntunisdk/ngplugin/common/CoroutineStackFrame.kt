/*
 * Declares a frame that can point back to its calling frame, or null.
 */
package com.netease.ntunisdk.ngplugin.common

interface CoroutineStackFrame {
    public val callerFrame: CoroutineStackFrame?
}
