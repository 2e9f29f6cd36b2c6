/*
 * Callback that takes four parameters and returns R, and is also a ResultCallback7 of R.
 */
package com.netease.ntunisdk.ngplugin.common

interface Function4<in P1, in P2, in P3, in P4, R> : ResultCallback7<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
