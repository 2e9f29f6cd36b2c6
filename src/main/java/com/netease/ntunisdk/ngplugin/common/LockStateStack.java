/*
 * Tracks a stack of MixedLockState levels for one FlagListener, starting from a single NO_LOCK
 * entry. Each transition calls moveTo on the current state with the target state and the listener,
 * and the list is then updated to match. acquire pushes only when it raises the level, releaseLast
 * pops one level, downgrade pops down to a target, and close moves the lock to NO_LOCK.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.blkv.internal.lock.MixedLockState;

import java.util.ArrayList;

public final class LockStateStack implements LockStates.Session {

    public final FlagListener lock;

    public final ArrayList<MixedLockState> states;

    public LockStateStack(FlagListener listener) {
        ParamChecks.checkArgNotNull(listener, "lock");
        this.lock = listener;
        states = new ArrayList<>(3);
        states.add(MixedLockState.NO_LOCK);

    }

    @Override
    public void close() {
        currentState().moveTo(MixedLockState.NO_LOCK, lock);
    }


    @Override
    public boolean canUpgrade() {
        return currentState() != MixedLockState.EXCLUSIVE_LOCK && lock.isEnabled();
    }

    @Override
    public void acquire(MixedLockState nextState) {
        ParamChecks.checkArgNotNull(nextState, "state");
        MixedLockState currentState = currentState();
        // A request equal to or below the current level is ignored, so acquiring the same level
        // twice adds no entry.
        if (currentState.compareTo(nextState) < 0) {
            currentState.moveTo(nextState, lock);
            states.add(nextState);
        }
    }

    public void releaseLast() {
        MixedLockState currentState = currentState();
        // The base NO_LOCK entry is never popped. The top is removed before moveTo, so the move
        // targets the level that is now on top.
        if (currentState == MixedLockState.NO_LOCK) {
            return;
        }
        states.remove(CreativeNavigator.lastIndex(states));
        currentState.moveTo(currentState(), lock);
    }

    public MixedLockState currentState() {
        return kotlin.collections.d.D(states);
    }


    @Override
    public void downgrade(MixedLockState newState) {
        ParamChecks.checkArgNotNull(newState, "state");
        MixedLockState currentState = currentState();
        currentState.moveTo(newState, lock);
        // Example: with three entries and newState equal to the middle one, only the top is popped
        // and nothing is pushed; if newState falls between two entries, the higher ones are popped
        // and newState is pushed.
        while (currentState.compareTo(newState) > 0) {
            states.remove(CreativeNavigator.lastIndex(states));
            currentState = currentState();
        }
        if (currentState != newState) {
            states.add(newState);
        }
    }

}
