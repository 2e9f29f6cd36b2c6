// Stand-in for the logging library's top-level functions (logging.logInfo, logging.logDebug); writes to android.util.Log.
package logging

import android.util.Log

fun logInfo(msg: String) {
    Log.i("Logger", msg)
}

fun logDebug(msg: String) {
    Log.d("Logger", msg)
}
