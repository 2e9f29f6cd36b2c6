/*
 * Last step of the account switch that SyncRoleStatusTask starts: when the QUERY for the new
 * account succeeds, it writes the task's account values into the manager's session and passes the
 * reply to the listener.
 */
package com.netease.mpay.aas.origin;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.request.AasBaseResponse;

class QueryCallback implements EventUploader.Callback2 {
    final QuitCallback quitCallback;

    public QueryCallback(QuitCallback quitCallback) {
        this.quitCallback = quitCallback;
    }

    @Override
    public void onFinish(GameEvent event, AasBaseResponse response) {
        Logger2.log("syncGameRoleStatusOnBind#query >>> onFinish", event, response);
        // Applies only when no enter is pending and the current event's sdkUid still differs from
        // the new one; otherwise the reply is dropped.
        if (!quitCallback.task.manager.isEntering() && !AasManager.getCurrentEvent(quitCallback.task.manager).sdkUid.equals(quitCallback.task.sdkUid)) {
            AasManager.getSession(quitCallback.task.manager).title = quitCallback.task.sdkUid;
            AasManager.getSession(quitCallback.task.manager).forced = quitCallback.task.forced;
            AasManager.getSession(quitCallback.task.manager).count = quitCallback.task.count;
            AasManager.getSession(quitCallback.task.manager).enabled = quitCallback.task.enabled;
            AasManager.getListener(quitCallback.task.manager).onQuerySuccess(event, response);
        }
    }

    @Override
    public boolean onError(GameEvent event, int code, String reason, int type) {
        // Errors go through the manager's handleError.
        return quitCallback.task.manager.handleError(event, code, reason);
    }
}
