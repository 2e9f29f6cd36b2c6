/*
 * On cancellation, gets a cause from the wrapped continuation for the parent job. When q() is
 * true, it first tries to hand that cause to the reusable dispatched state with compare-and-set.
 * If the cause is not taken there, it goes straight to oOOOoo. invoke only casts its argument and
 * delegates here.
 */
package com.netease.ntunisdk.ngplugin.common

class ContinuationResumer(
    @JvmField val continuation: kotlinx.coroutines.d<*>
) : JobListenerNode() {
    override fun onCancel(token: Throwable?) {
        val job = parentJob()
        val cause = continuation.l(job)
        // A reusable continuation first tries to hand the cancellation cause over to its dispatched state
        var postponed = false
        if (continuation.q()) {
            val dispatched = continuation.b as ReusableDispatchedContinuation<*>
            // Repeats until the state is swapped or is found to hold a Throwable already. Each
            // inner compare-and-set loop spins only while the state still equals the value read,
            // so a concurrent change sends control back to re-read.
            while (true) {
                val stateUpdater = ReusableDispatchedContinuation.stateUpdater
                val state = stateUpdater.get(dispatched)
                val claimed = ReusableMarkers.CLAIMED
                // A CLAIMED marker is replaced by the cause, which then counts as postponed.
                // Losing that race restarts the outer loop.
                if (state == claimed) {
                    var stored = false
                    while (true) {
                        if (stateUpdater.compareAndSet(dispatched, claimed, cause)) {
                            stored = true
                            break
                        }
                        if (stateUpdater.get(dispatched) !== claimed) {
                            stored = false
                            break
                        }
                    }
                    if (!stored) continue
                } else if (state !is Throwable) {
                    var cleared = true
                    while (!stateUpdater.compareAndSet(dispatched, state, null)) {
                        if (stateUpdater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) break
                    continue
                }
                // Reached after storing the cause over CLAIMED, or when a Throwable is already
                // there. In both cases oOOOoo is not called.
                postponed = true
                break
            }
        }
        if (!postponed) {
            continuation.oOOOoo(cause)
            if (!continuation.q()) {
                continuation.i()
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        onCancel(p1 as Throwable?)
        return  Unit
    }
}
