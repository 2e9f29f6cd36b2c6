/*
 * Holds back anti-addiction operations while a block source is set and replays them through
 * AntiAddiction once the block is lifted. Callers ask shouldBlock or shouldBlockRealName first:
 * under the shared lock, a set source makes the call return true and usually queues a
 * PendingOperation, while no source returns false so the caller runs the operation itself. blockBy
 * sets the source and unblock clears it, swaps in a fresh list and replays the old one outside the
 * lock. reset drops both without replaying, and restoreBlock re-triggers the real-name flow a
 * second later if the same source is still set.
 */
package com.netease.mpay.aas.origin;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.util.ArrayList;

public class BlockQueue {

    /**
     * Null means not blocked; any non-null value makes shouldBlock and shouldBlockRealName return
     * true.
     */
    private BlockSource blockSource;
    /**
     * Guards blockSource and queue together, so a check and the queueing that follows it cannot
     * interleave with unblock or reset.
     */
    private final Object lock = new Object();
    /**
     * Replaced by a new list in reset and unblock rather than cleared, so a list already taken by
     * unblock for replay keeps its contents.
     */
    private ArrayList<PendingOperation> queue;

    public enum BlockReason {
        FORCE_REALNAME,
        GUIDE_REALNAME
    }

    public enum OperationType {
        ROLE_ENTER,
        ROLE_QUIT,
        SHOW_NO_TIME_LEFT,
        NOTIFY_GAME_TIMEOUT,
        FORCE_REAL_NAME
    }

    public static class BlockSource {
        String message;
        BlockReason reason;
        /**
         * Set at construction; restoreBlock compares it to tell whether the source it captured is
         * the one still in place.
         */
        long timestamp;

        public BlockSource(BlockReason reason, String message) {
            this.reason = reason;
            this.message = message;
            this.timestamp = System.currentTimeMillis();
        }

        /**
         * BlockReason has only these two values, so this is true for every non-null reason and
         * false only when reason is null.
         */
        private boolean isRealnameReason() {
            return BlockReason.FORCE_REALNAME == reason || BlockReason.GUIDE_REALNAME == reason;
        }

        private boolean requiresRealnameInternal() {
            return isRealnameReason();
        }
    }

    public static class PendingOperation {
        OperationType type;
        AasRecord record;
        String message;
        /**
         * Argument replayed to roleQuit; the short shouldBlock overloads store -1 here.
         */
        int value;

        private PendingOperation() {
        }
    }

    {
        // Instance initializer, so every new queue starts unblocked with an empty list.
        queue = new ArrayList<>();
        blockSource = null;
    }

    public void reset() {
        Logger2.log("revoke the aas module, reset");
        synchronized (lock) {
            queue = new ArrayList<>();
            blockSource = null;
        }
    }

    /**
     * Only the first source is kept; later calls are ignored until unblock or reset clears it, so
     * timestamp and reason stay those of the first caller.
     */
    public void blockBy(BlockSource blockSource) {
        Logger2.log("block the aas module caused by " + blockSource.reason);
        synchronized (lock) {
            if (this.blockSource == null) {
                this.blockSource = blockSource;
            }
        }
    }

    /**
     * Acts only on a real-name source, copied under the lock; new Handler() binds to the calling
     * thread's Looper, so this must run on a thread that has one, and the check runs on that
     * thread 1000 ms later.
     */
    public void restoreBlock() {
        Logger2.log("restore AntiBlockQueue");
        BlockSource source;
        synchronized (lock) {
            if (blockSource == null || !blockSource.isRealnameReason()) {
                return;
            }
            source = blockSource;
        }

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger2.log("restore AntiBlockQueue, check current block source");
                // only revoke if the same block source is still active
                if ((blockSource != null) && blockSource.timestamp == source.timestamp) {
                    Logger2.log("restore AntiBlockQueue, revoke block source");
                    // A forced source is revoked through updateRealnameStatus; a guide source
                    // re-shows the non-forced real-name prompt with the stored message.
                    if (BlockReason.FORCE_REALNAME == source.reason) {
                        AntiAddiction.getInstance().updateRealnameStatus(null, null, "", true, true, false, true, 0);
                    } else {
                        AntiAddiction.getInstance().onRealName(false, source.message, false);
                    }
                }
            }
        }, 1000);
    }

    /**
     * recordId is matched against record.title; matching queued records get their forced and
     * enabled flags changed before replay, so roleEnter receives the updated record.
     */
    public void unblock(String recordId, boolean isForced, boolean isEnabled) {
        Logger2.log("revoke the aas module, stop");
        // Read before the source is cleared below; since requiresRealnameInternal is true for both
        // reasons, this is true whenever a source was set.
        final boolean forceRealname = blockSource != null && blockSource.requiresRealnameInternal();
        // Keeps a reference to the current list; the swap below leaves this list intact for
        // replay.
        ArrayList<PendingOperation> forkQueue = queue;
        synchronized (lock) {
            if (forkQueue != null && (isForced || !isEnabled)) {
                for (PendingOperation operation : forkQueue) {
                    if (operation.record == null || !TextUtils.equals(operation.record.title, recordId)){
                        continue;
                    }
                    if (isForced) {
                        operation.record.forced = true;
                    }
                    if (!isEnabled){
                        operation.record.enabled = false;
                    }
                }
            }
            blockSource = null;
            // With nothing queued the source is still cleared, then the method returns without
            // replaying.
            if (queue != null && queue.size() > 0) {
                queue = new ArrayList<>();
            } else {
                return;
            }
        }
        if (forkQueue == null) return;

        // replay the operations held back while blocked
        for (PendingOperation operation : forkQueue) {
            if (operation == null) continue;
            // Runs in queue order outside the lock, so calls that check shouldBlock again see no
            // source and execute; if something blocks again meanwhile, they go into the new list.
            switch (operation.type) {
                case ROLE_ENTER:
                    AntiAddiction.getInstance().roleEnter(operation.record);
                    break;
                case ROLE_QUIT:
                    AntiAddiction.getInstance().roleQuit(operation.value);
                    break;
                case SHOW_NO_TIME_LEFT:
                    // Skipped only when forceRealname and isForced are both true, so a forced
                    // unblock of a blocked queue drops pending timeout dialogs.
                    if (!forceRealname || !isForced) {
                        AntiAddiction.getInstance().showNoTimeLeftDialogImpl();
                    }
                    break;
                case NOTIFY_GAME_TIMEOUT:
                    if (!forceRealname || !isForced) {
                        AntiAddiction.getInstance().notifyGameTimeout();
                    }
                    break;
                case FORCE_REAL_NAME:
                    // Same condition as the timeout cases; otherwise the forced real-name prompt
                    // is shown with the message stored by shouldBlockRealName.
                    if (forceRealname && isForced) break;
                    AntiAddiction.getInstance().onRealName(true, operation.message, true);
                    break;
            }
        }
    }

    public boolean shouldBlock(OperationType type) {
        // No record and -1 as value.
        return shouldBlock(type, null, -1);
    }

    public boolean shouldBlock(OperationType type, AasRecord record) {
        return shouldBlock(type, record, -1);
    }

    /**
     * True means the caller must not run the operation now. The three dialog types are
     * deduplicated: if one of the same type is already queued, the new one is dropped but still
     * reported as blocked. ROLE_ENTER and ROLE_QUIT are always queued, duplicates included.
     */
    public boolean shouldBlock(OperationType type, AasRecord record, int value) {
        Logger2.log("check the blocking state, if it's in blocking mode, hold on: " + type);

        synchronized (lock) {
            if (blockSource != null) {
                switch (type) {
                    case NOTIFY_GAME_TIMEOUT:
                    case SHOW_NO_TIME_LEFT:
                    case FORCE_REAL_NAME:
                        if (hasPending(type)) {
                            Logger2.log("block the operation and drop it directly");
                            return true;
                        }
                        break;
                }

                PendingOperation pending = new PendingOperation();
                pending.type = type;
                pending.record = record;
                pending.value = value;
                // message stays null here; only shouldBlockRealName fills it in.
                queue.add(pending);
                Logger2.log("block the operation and add it to the blocking queue");
                return true;
            }
        }

        Logger2.log("do not need block, execute directly");
        return false;
    }

    /**
     * Blocks whenever a source is set, but queues only a forced request under GUIDE_REALNAME and
     * at most one of them; under FORCE_REALNAME, or when force is false, the request is blocked
     * and dropped.
     */
    public boolean shouldBlockRealName(boolean force, String message) {
        Logger2.log("check the blocking state, if it's in blocking mode, hold on real name");

        synchronized (lock) {
            if (blockSource != null) {
                switch (blockSource.reason) {
                    case GUIDE_REALNAME:
                        OperationType type = OperationType.FORCE_REAL_NAME;
                        if (force) {
                            if (!hasPending(type)) {
                                Logger2.log("add the force realname guide to blocking queue");
                                PendingOperation operation = new PendingOperation();
                                operation.type = type;
                                operation.message = message;
                                queue.add(operation);
                            }
                        }
                        break;
                    default:
                        break;
                }

                Logger2.log("block the operation");
                return true;
            }
        }

        Logger2.log("do not need block, execute it");
        return false;
    }

    /**
     * Linear scan of the live list; callers already hold lock.
     */
    private boolean hasPending(OperationType type) {
        for(PendingOperation pending : queue) {
            if (pending != null && pending.type == type) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first queued ROLE_ENTER whose record title matches; it is the queued object
     * itself, so changes the caller makes to it appear in the replay.
     */
    @Nullable
    public AasRecord findRoleEnter(String title) {
        synchronized (lock) {
            if (queue != null && queue.size() > 0) {
                for(PendingOperation pending : queue) {
                    if (OperationType.ROLE_ENTER == pending.type
                            && pending.record != null
                            && TextUtils.equals(title, pending.record.title)) {
                        return pending.record;
                    }
                }
            }
        }
        return null;
    }
}
