/*
 * Runs forever: it blocks on the engine's reference queue and passes each dequeued weak reference
 * to cleanupActiveReference.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bumptech.glide.load.engine.ActiveResources;

public final class EngineQueueRunnable implements Runnable {

    public final ActiveResources engine;

    public EngineQueueRunnable(ActiveResources engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                engine.cleanupActiveReference(
                        (ActiveResources.ResourceWeakReference) engine.resourceReferenceQueue.remove());
            } catch (InterruptedException e) {
                // Sets the interrupt flag again and goes on looping; run has no exit.
                Thread.currentThread().interrupt();
            }
        }
    }
}
