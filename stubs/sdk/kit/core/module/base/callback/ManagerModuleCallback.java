// Stand-in for the SDK kit's callback that routes a module back to its manager (sdk.kit.core.module.base.callback.ManagerModuleCallback).
package sdk.kit.core.module.base.callback;

import sdk.kit.core.module.base.ModulesManager;

public class ManagerModuleCallback implements ModuleCallback {
    private final ModulesManager manager;

    public ManagerModuleCallback(ModulesManager manager) {
        this.manager = manager;
    }
}
