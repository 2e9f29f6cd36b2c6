/*
 * Groups three nullable reflected Methods, with a shared mutable cache slot and an all-null EMPTY
 * instance.
 */
package com.netease.ntunisdk.ngplugin.common

import java.lang.reflect.Method

class MethodCache {
  class MethodSet(@JvmField val first: Method?, @JvmField val second: Method?, @JvmField val third: Method?)
  companion object {
    @JvmField
    var cache: MethodSet? = null
    @JvmField
    val EMPTY: MethodSet = MethodSet(null, null, null)
  }
}
