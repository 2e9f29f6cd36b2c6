package com.netease.ntunisdk.ngplugin.common

/**
 * Read once when the object is first loaded, so later changes to the processor count are not seen.
 */
object CpuInfo {
    /**
     * The number of processors of this CPU
     */
    @JvmField
    val availableProcessors = Runtime.getRuntime().availableProcessors()
}
