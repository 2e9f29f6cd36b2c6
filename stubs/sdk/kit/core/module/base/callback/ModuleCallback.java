// Stand-in for the SDK kit's module-to-manager callback (sdk.kit.core.module.base.callback.ModuleCallback).
package sdk.kit.core.module.base.callback;

public interface ModuleCallback {
}
