/*
 * Lets a function object be called with any number of untyped arguments, returning T.
 */
package com.netease.ntunisdk.ngplugin.common

interface VarargFunction<T> : ResultCallback7<T>, kotlin.jvm.internal.FunctionBase<T> {
    operator fun invoke(vararg param: Any?): T
}
