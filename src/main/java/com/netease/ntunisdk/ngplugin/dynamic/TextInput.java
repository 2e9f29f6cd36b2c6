/*
 * Mutable holder pairing an enable flag with an optional PluginCallback; the one-argument
 * constructor leaves the callback null, so readers of getCallback must allow for that.
 */
package com.netease.ntunisdk.ngplugin.dynamic;

import com.netease.ntunisdk.ngplugin.common.PluginCallback;

public class TextInput {
    private PluginCallback callback;
    private boolean enable;

    public TextInput(boolean enable) {
        this.enable = enable;
    }

    public PluginCallback getCallback() {
        return callback;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCallback(PluginCallback callback) {
        this.callback = callback;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public TextInput(boolean enable, PluginCallback callback) {
        this.callback = callback;
        this.enable = enable;
    }
}
