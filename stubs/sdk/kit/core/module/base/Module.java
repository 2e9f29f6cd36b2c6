// Stand-in for the SDK kit's module contract (sdk.kit.core.module.base.Module).
package sdk.kit.core.module.base;

public interface Module {
    /** The key the manager files this module under. */
    String getName();
}
