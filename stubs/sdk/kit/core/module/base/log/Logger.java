// Stand-in for the SDK kit's logger (sdk.kit.core.module.base.log.Logger); writes to android.util.Log.
package sdk.kit.core.module.base.log;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
