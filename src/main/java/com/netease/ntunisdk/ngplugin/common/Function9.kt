/*
 * Nine-argument function type that also extends ResultCallback7.
 */
package com.netease.ntunisdk.ngplugin.common

public interface Function9<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> : ResultCallback7<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9): R
}
