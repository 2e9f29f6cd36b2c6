/*
 * Switches the tracked role to a newly bound account. If the current event's sdkUid differs, the
 * event is closed as QUIT with reason 4 and uploaded, QuitCallback then sends a QUERY, and
 * QueryCallback copies the task's forced, count and enabled values into the session.
 */
package com.netease.mpay.aas.origin;

class SyncRoleStatusTask implements Runnable {
    final AasManager manager;
    final String sdkUid;
    /**
     * Elapsed time taken when the task was created, not when it runs.
     */
    final long onlineTime;
    final String roleId;
    final boolean forced;
    final int count;
    final boolean enabled;

    public SyncRoleStatusTask(AasManager manager, String sdkUid, long onlineTime, String roleId, boolean forced, int count, boolean enabled) {
        this.manager = manager;
        this.sdkUid = sdkUid;
        this.onlineTime = onlineTime;
        this.roleId = roleId;
        this.forced = forced;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Holds the AasManager class lock while it reads and rewrites the current event.
        synchronized (AasManager.class) {
            // Nothing to switch when the account is unchanged.
            if (AasManager.getCurrentEvent(manager).sdkUid.equals(this.sdkUid)) {
                return;
            }
            // A TIMING event keeps the captured online time; any other event is replaced by a new
            // QUIT with online time 0.
            if (AasManager.getCurrentEvent(manager).type == EventType.TIMING) {
                AasManager.getCurrentEvent(manager).type = EventType.QUIT;
                AasManager.getCurrentEvent(manager).onlineTime = onlineTime;
            } else {
                AasManager.setCurrentEvent(manager, new GameEvent(EventType.QUIT, AasManager.getCurrentEvent(manager)));
                AasManager.getCurrentEvent(manager).setOnlineTime(0);
            }
            AasManager.getCurrentEvent(manager).setQuitReason(4);
            AasManager.getEventQueue(manager).upload(AasManager.getCurrentEvent(manager).copy(), new QuitCallback(this));
        }
    }
}
