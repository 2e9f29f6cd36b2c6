/*
 * Singleton implementing cv1<Short>: it reports NullableDescriptor as its descriptor and reads a
 * Short by calling e() on the decoder.
 */
package com.netease.ntunisdk.ngplugin.common

//  o73
object o73 : cv1<Short> {
    private val descriptor: r53 = NullableDescriptor

    override fun OOOoOO(): r53 {
        return descriptor
    }

    override fun OOOooO(decoder: wa0): Short {
        return decoder.e()
    }

    override fun oOoooO(decoder: wa0, old: Short): Short {
        cv1.oOoooO.oOoooO(this, decoder)
    }
}
