/*
 * Decodes by handing the decoder to oa0.OOOooO, calling its oOOOoo, and returning the single tt1.a
 * object for every value. OOOoOO returns the nested descriptor.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.internal.a

object JsonNullSerializer : cv1<tt1> {
    override fun OOOooO(decoder: wa0): tt1 {
        oa0.OOOooO(decoder)
        decoder.oOOOoo()
        return tt1.a
    }

    override fun OOOoOO(): r53 = JsonNullDescriptor

    override fun oOoooO(decoder: wa0, old: tt1): tt1 {
        cv1.oOoooO.oOoooO(this, decoder)
        throw NullPointerException()
    }

    /**
     * Built with the name "JsonNull"; oooOoo gives cq3.oOoooO.oOoooO.
     */
    object JsonNullDescriptor : a("JsonNull") {
        override fun oooOoo(): s53 = cq3.oOoooO.oOoooO
    }
}
