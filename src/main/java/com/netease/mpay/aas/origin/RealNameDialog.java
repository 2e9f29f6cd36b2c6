package com.netease.mpay.aas.origin;

// The game's real-name prompt, set through AntiAddiction.setRealNameDialog: show returns whether
// the prompt appeared (autoAlert: shown without the block caches; force: real name required).
public interface RealNameDialog {

    boolean show(boolean autoAlert, boolean force, String message);
}
