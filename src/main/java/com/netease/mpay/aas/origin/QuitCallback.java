/*
 * Second step of the account switch: once the old role's QUIT upload succeeds, it sends a QUERY
 * for the new sdkUid and chains QueryCallback.
 */
package com.netease.mpay.aas.origin;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.request.AasBaseResponse;

class QuitCallback implements EventUploader.Callback2 {
    final SyncRoleStatusTask task;

    public QuitCallback(SyncRoleStatusTask task) {
        this.task = task;
    }

    @Override
    public void onFinish(GameEvent event, AasBaseResponse response) {
        Logger2.log("syncGameRoleStatusOnBind#quit >>> onFinish", event, response);

        AasRecord session = AasManager.getSession(task.manager);
        AasRecord sdkSession = AasManager.getSession(task.manager);
        // User id, token and extra come from the stored session, alongside the stored roleName and
        // the task's roleId.
        AasManager.getEventQueue(task.manager).upload(new GameEvent(EventType.QUERY, session.userId, task.sdkUid, sdkSession.token, AasManager.getRoleName(task.manager), task.roleId, sdkSession.extra), new QueryCallback(this));
    }

    @Override
    public boolean onError(GameEvent event, int code, String reason, int type) {
        return task.manager.handleError(event, code, reason);
    }
}
