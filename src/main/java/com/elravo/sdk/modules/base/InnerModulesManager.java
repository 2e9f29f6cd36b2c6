/*
 * Builds feature modules by reflection from a short name, constructing each with the inherited
 * context and one shared callback and recording it in the inherited modules map. One instance
 * exists from class load, and the callback handed to every module wraps that instance.
 */
package com.elravo.sdk.modules.base;

import android.content.Context;

import java.util.Locale;

import sdk.kit.core.module.base.Module;
import sdk.kit.core.module.base.ModulesManager;
import sdk.kit.core.module.base.callback.ManagerModuleCallback;
import sdk.kit.core.module.base.callback.ModuleCallback;
import sdk.kit.core.module.base.log.Logger;

public class InnerModulesManager extends ModulesManager {
    public static InnerModulesManager instance = new InnerModulesManager();

    public boolean initialized = false;

    /**
     * Built once per manager, so every module created here receives the same callback object.
     */
    public ModuleCallback moduleCallback = new ManagerModuleCallback(this);

    public final Module createModule(String name){
        Logger.debug("UNISDK InnerModulesManager", String.format("reflect %s newInstance", name));
        Module module = null;
        try {
            // Module classes live at com.elravo.sdk.modules.<name>.<Name>Module
            String moduleName = "com.elravo.sdk.modules." + name.toLowerCase(Locale.ROOT) + "." + name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1) + "Module";
            // For example, "ads" resolves to com.elravo.sdk.modules.ads.AdsModule. The class needs a
            // (Context, ModuleCallback) constructor. Any failure, including a null or empty name,
            // is caught and yields null.
            Object moduleInstance = Class.forName(moduleName)
                    .getConstructor(Context.class, ModuleCallback.class)
                    .newInstance(context, moduleCallback);
            if (moduleInstance != null) {
                module = ((Module) moduleInstance);
                // The key is the name the module reports, not the name argument passed in.
                modules.put(module.getName(), module);
            }
        } catch (Exception e) {
            // Failures are only printed, so callers must check for a null result.
            e.printStackTrace();
        }
        return module;
    }

    /**
     * Implemented in a native library, which must be loaded before this is called.
     */
    public static native void jniCallback(String secretKey, String key, String value);

}
