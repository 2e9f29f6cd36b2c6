package com.netease.ntunisdk.ngplugin.common

object AnySerializer : kotlinx.serialization.internal.a("kotlin.Any") {
    @JvmField
    val anyKind: CommunityBaseStub = PolymorphicKinds.Open

    /**
     * Registers the element names "class" and "value", in that order.
     */
    init {
        kotlinx.serialization.internal.a.oooooO(this, "class")
        kotlinx.serialization.internal.a.oooooO(this, "value")
    }

    override fun oooOoo(): CommunityBaseStub {
        return anyKind
    }
}
