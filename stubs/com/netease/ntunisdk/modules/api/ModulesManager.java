// Stand-in for the UniSDK module hub com.netease.ntunisdk.modules.api.ModulesManager (external SDK,
// served by no registry). No module (device info or other) is installed here: extendFunc answers
// "", which the callers read as "module not present", and registered callbacks are kept but never
// fire.
package com.netease.ntunisdk.modules.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ModulesManager {
    public static final String VERSION = "1.0.0-standin";
    private static final ModulesManager INST = new ModulesManager();

    private final List<ModulesCallback> callbacks = new CopyOnWriteArrayList<>();

    private ModulesManager() {
    }

    public static ModulesManager getInst() {
        return INST;
    }

    public String extendFunc(String source, String module, String json) {
        return "";
    }

    public void addModuleCallback(String source, boolean keep, String module, ModulesCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
