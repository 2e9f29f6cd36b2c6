/*
 * Delayed task around a Runnable: run executes the block and calls executor.reset() afterwards,
 * even if the block throws.
 */
package com.netease.ntunisdk.ngplugin.common

internal class ScheduledRunnableTask(
    val block: Runnable,
    delayMillis: Long,
    executor: IntValueSource
) : ScheduledTask(delayMillis, executor) {
    override fun run() {
        try {
            block.run()
        } finally {
            executor.reset()
        }
    }

    override fun toString(): String {
        // Shows the block's class name and identity hash, the delay and the executor.
        return "Task[${block.javaClass.simpleName}@${ObjectDescriptions.identityHashHex(block)}, $delayMillis, ${
            executor.toString()
        }]"
    }
}
