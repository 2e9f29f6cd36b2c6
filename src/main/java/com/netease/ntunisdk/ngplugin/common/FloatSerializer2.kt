/*
 * Reads a Float through the decoder's f() in OOOooO, and OOOoOO returns the shared descriptor
 * taken from sx0.OOOooO.
 */
package com.netease.ntunisdk.ngplugin.common

object FloatSerializer2 : cv1<Float> {
    @JvmField
    val descriptor: sx0 = sx0.OOOooO

    override fun OOOooO(decoder: wa0): Float = decoder.f()

    override fun oOoooO(decoder: wa0, old: Float): Float {
        cv1.oOoooO.oOoooO(this, decoder)
        throw NullPointerException()
    }

    override fun OOOoOO(): r53 = descriptor
}
