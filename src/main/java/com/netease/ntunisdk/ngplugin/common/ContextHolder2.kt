/*
 * Abstract base that keeps the SessionProvider passed in as baseContext.
 */
package com.netease.ntunisdk.ngplugin.common

/**
 * base类
 */
abstract class ContextHolder2(
    context: SessionProvider
) {
    val baseContext: SessionProvider = context
}
