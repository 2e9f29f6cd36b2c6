// Stand-in for the SDK kit's module registry base (sdk.kit.core.module.base.ModulesManager).
package sdk.kit.core.module.base;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModulesManager {
    /** The context handed to each module the manager creates. */
    protected Context context;

    /** Modules by name. */
    protected final Map<String, Module> modules = new ConcurrentHashMap<>();
}
