/*
 * Settles one decision per instance across threads: the first proposal stored by compare-and-set
 * wins, and every call to transform returns that decision. Subclasses build proposals in
 * prepareProposal, and completeProposal receives the winning decision on each call.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class OnceDecidedValue<T> : Transformer() {
    companion object {
        @JvmField
        val CONSENSUS_UPDATER: AtomicReferenceFieldUpdater<OnceDecidedValue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                OnceDecidedValue::class.java,
                Any::class.java,
                "_consensus"
            )
    }

    @Volatile
    private var _consensus: Any? = MediaFormatHelper.noDecision

    override fun transform(value: Any?): Any? {
        var decision = CONSENSUS_UPDATER.get(this)
        if (decision === MediaFormatHelper.noDecision) {
            // prepareProposal can run on several threads for the same instance, and losing
            // proposals are dropped.
            val proposal = prepareProposal(value)
            // Read again after preparing, since another thread may have decided in the meantime.
            decision = CONSENSUS_UPDATER.get(this)
            if (decision === MediaFormatHelper.noDecision) {
                decision = if (CONSENSUS_UPDATER.compareAndSet(
                        this,
                        MediaFormatHelper.noDecision,
                        proposal
                    )
                ) {
                    proposal
                } else {
                    CONSENSUS_UPDATER.get(this)
                }
            }
        }
        completeProposal(value as T, decision)
        return decision
    }

    abstract fun prepareProposal(flowValue: Any?): TaggedValue
    abstract fun completeProposal(flowValue: T, proposal: Any?)
}
