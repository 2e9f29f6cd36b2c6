/*
 * Base player state listener whose methods do nothing: the getter returns null and the setter
 * ignores its argument, leaving the protected field to subclasses.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class PlayerListenerBase implements PlayerStateListener {
    protected PlayerSuccessListener mPlayerInitSuccessListener;

    public PlayerSuccessListener getPlayerPreparedSuccessListener() {
        return null;
    }

    public void initSuccess(FileRequestParams requestParams) {

    }

    public void setPlayerInitSuccessListener(PlayerSuccessListener listener) {

    }
}
