/*
 * Holds flags for one action, such as retry count, confirmation need and enabled state, on top of
 * LoginInfo's fields.
 */
package com.netease.mpay.server.response;

public class ActionState extends LoginInfo {
    public int retryCount;
    public boolean needConfirm;
    public boolean enabled;
    public boolean clickable;
    public boolean fromCache;

    public ActionState(boolean success, boolean concealed, boolean clickable) {
        super(success, concealed, clickable);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
