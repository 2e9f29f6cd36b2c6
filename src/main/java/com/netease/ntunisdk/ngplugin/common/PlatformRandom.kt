/*
 * Adapts a java.util.Random supplied by subclasses to Kotlin's Random API, forwarding each call to
 * impl.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.random.Random

abstract class PlatformRandom : Random() {
    abstract val impl: java.util.Random

    /**
     * Keeps the top bitCount bits of a random int, so bitCount 8 gives 0..255; for bitCount 0 the
     * shift by 32 wraps to no shift, and the zero mask forces 0.
     */
    override fun nextBits(bitCount: Int): Int = (impl.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
    override fun nextBoolean(): Boolean = impl.nextBoolean()
    override fun nextBytes(array: ByteArray): ByteArray = array.apply { impl.nextBytes(this) }

    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(until: Int): Int = impl.nextInt(until)
    override fun nextLong(): Long = impl.nextLong()
}
