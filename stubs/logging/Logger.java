// Stand-in for the logging library's static logger (logging.Logger); writes to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    /** format is a java.util.Formatter pattern, e.g. "state=%s". */
    public static void debug(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }
}
