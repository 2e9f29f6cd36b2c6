/*
 * Runnable that hands the current Pharos policy JSON to the listener registered on a NetConfig. It
 * does so only when the singleton config's enablePharos string parses as true. In every other
 * case, including when the listener is set but the feature is off, it logs the listener-is-null
 * message.
 */
package com.netease.ntunisdk.ngplugin.common;

import org.json.JSONObject;

public  final class PharosPolicyNotifier implements Runnable {
    public final NetConfig target;

    public PharosPolicyNotifier(NetConfig owner) {
        this.target = owner;
    }

    @Override
    public final void run() {
        NetConfig ownerClass = this.target;
        if (ownerClass.pharosListener != null) {
            NetConfig config = NetConfig.getInstance();
            config.getClass();
            boolean pharosEnabled = false;
            try {
                // Boolean.parseBoolean returns false for anything other than a case-insensitive
                // "true", including null.
                pharosEnabled = Boolean.parseBoolean(config.enablePharos);
            } catch (Exception e1) {
            }
            if (pharosEnabled) {
                PharosPolicy engine = PharosPolicy.getInstance();
                engine.getClass();
                JSONObject restricted = PharosPolicy.getPolicyJson();
                PharosLog.logInfo("PharosProxy [pharosharbor] call onPharosPolicy ");
                ownerClass.pharosListener.onPharosPolicy(restricted);
                return;
            }
        }
        PharosLog.logInfo("PharosProxy [pharosharbor] mPharosListener is null ");
    }
}
