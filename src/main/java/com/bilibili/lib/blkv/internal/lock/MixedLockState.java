/*
 * Defines three lock levels and, for each, the listener calls needed to move from that level to a
 * target level. A caller invokes moveTo on the current state with the target; setEnabled and
 * setActive are the only calls made. Moving to the same state does nothing, because each switch
 * then falls to its empty default.
 */
package com.bilibili.lib.blkv.internal.lock;

import com.netease.ntunisdk.ngplugin.common.FlagListener;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;
import com.netease.ntunisdk.ngplugin.common.UtilityHolder;

public enum MixedLockState
{
    NO_LOCK(null) {
        @Override
        public void moveTo(MixedLockState state, FlagListener lock)
        {
            ParamChecks.checkArgNotNull(state, "state");
            ParamChecks.checkArgNotNull(lock, "lock");
            // From no lock, INCLUSIVE_LOCK calls setEnabled(true) and EXCLUSIVE_LOCK calls
            // setEnabled(false); neither touches setActive.
            switch (state)
            {
                case INCLUSIVE_LOCK:
                    lock.setEnabled(true);
                    break;
                case EXCLUSIVE_LOCK:
                    lock.setEnabled(false);
                    break;
                default:
            }
        }
    },
    INCLUSIVE_LOCK(null) {
        @Override
        public void moveTo(MixedLockState state, FlagListener lock)
        {
            ParamChecks.checkArgNotNull(state, "state");
            ParamChecks.checkArgNotNull(lock, "lock");
            switch (state)
            {
                case NO_LOCK:
                {
                    lock.setActive(true);
                    break;
                }
                // Equals stepping down to NO_LOCK (setActive(true)) and then up as NO_LOCK does
                // for EXCLUSIVE_LOCK (setEnabled(false)).
                case EXCLUSIVE_LOCK:
                {
                    lock.setActive(true);
                    lock.setEnabled(false);
                    break;
                }
                default:
            }
        }
    },
    EXCLUSIVE_LOCK(null) {
        @Override
        public void moveTo(MixedLockState state, FlagListener lock)
        {
            ParamChecks.checkArgNotNull(state, "state");
            ParamChecks.checkArgNotNull(lock, "lock");
            switch (state)
            {
                // Falls through on purpose: to INCLUSIVE_LOCK it calls setEnabled(true) then
                // setActive(false); to NO_LOCK only setActive(false) runs.
                case INCLUSIVE_LOCK:
                {
                    lock.setEnabled(true);
                }
                // falls through
                case NO_LOCK:
                {
                    lock.setActive(false);
                    break;
                }
                default:
            }
        }
    };

    MixedLockState() {}

    /**
     * The holder is ignored; every constant passes null.
     */
    private MixedLockState(UtilityHolder holder) {
        this();
    }

    /**
     * Called on the current state with the target; checkArgNotNull rejects a null state or lock.
     */
    public abstract void moveTo(MixedLockState state, FlagListener lock);
}
