/*
 * PlatformRandom backed by ThreadLocalRandom. Every call fetches ThreadLocalRandom.current(), so
 * each thread draws from its own generator and no instance is shared.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : PlatformRandom() {

    override fun nextDouble(until: Double)
        = ThreadLocalRandom.current().nextDouble(until)

    /**
     * from is inclusive and until is exclusive; from >= until throws IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int)
        = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long)
        = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override val impl: Random
        get() = ThreadLocalRandom.current()
}
