/*
 * Declares a function type that takes eight parameters, returns R and is also a ResultCallback7 of
 * R.
 */
package com.netease.ntunisdk.ngplugin.common

interface EightArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> :
    ResultCallback7<R> {
    fun invoke(first: P1, second: P2, third: P3, fourth: P4, fifth: P5, sixth: P6, seventh: P7, eighth: P8): R
}
