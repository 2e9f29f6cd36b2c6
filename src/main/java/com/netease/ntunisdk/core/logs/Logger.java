/*
 * Routes an SDK's log messages to Android logcat, filtering them by the level of one shared,
 * static LogConfig and splitting long text into chunks. init reads a companion debug package once;
 * when its signature and date check passes, it raises the level to debug, with detail output if
 * the package asks for it. After that, setDebugMode and setDebugDetailMode are ignored. The log
 * methods prefix each message with its level and hand it to printChunks, which picks the normal or
 * detail tag. Errors and warnings go through LogUtil's report calls, and info and debug go
 * straight to Log.
 */
package com.netease.ntunisdk.core.logs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import com.netease.ntunisdk.ngplugin.common.LogUtil;
import com.netease.ntunisdk.ngplugin.common.StringTemplate;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    /**
     * The codes are ordered so that a config level lets through every type at or below it. With
     * level TYPE_INFO (1), errors, warnings and info print, but debug does not.
     */
    public static final int TYPE_ERROR = -1;
    public static final int TYPE_WARN = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_DEBUG = 2;

    /**
     * These two are set only by init from the debug package check; while either is true, the
     * public mode setters do nothing.
     */
    private static boolean debugMode;
    private static boolean debugDetailMode;
    /**
     * Gates every detail method; when false, those methods drop their input without formatting it.
     */
    private static boolean detailEnabled;

    /**
     * Volatile and updated under the class lock, so only the first init call does the package
     * lookup.
     */
    private static volatile boolean initialized;

    private final String tag;
    private final String detailTag;
    /**
     * Static, so every Logger instance shares one level; applyDebugLevel swaps in a new object
     * instead of changing this one.
     */
    private static LogConfig logConfig = LogConfig.createDefault();

    public Logger(String tag, String detailTag) {
        this.tag = tag;
        this.detailTag = detailTag;
    }

    /**
     * Turning detail on also raises the level to debug, because detail output goes through the
     * debug-level paths. Turning it off clears only the flag and leaves the level as it was.
     */
    private static void setDetailEnabled(boolean enabled) {
        if (enabled) {
            applyDebugLevel(true);
        }
        detailEnabled = enabled;
    }

    /**
     * The flag is tested and set inside the lock, so two concurrent first calls cannot both
     * proceed; the lookup runs outside the lock. If the check passes with a "detail" debug level,
     * the logger raises the level and enables detail output. If it passes without one, it only
     * raises the level. If the check fails, the default config stays.
     */
    public static void init(Context context) {
        boolean first;
        synchronized (Logger.class) {
            first = !initialized;
            initialized = true;
        }
        if (!first) {
            return;
        }
        String token = context.getPackageName() + ".ps.tools.debug";
        DebugInfo debugInfo = loadDebugInfo(context, token);
        debugMode = debugInfo != null && debugInfo.isValid();
        debugDetailMode = debugMode && TextUtils.equals(debugInfo.debugLevel, "detail");
        Log.d("NoahCoreLogger", "init: " + debugMode + " " + debugDetailMode);
        if (debugDetailMode) {
            setDetailEnabled(true);
        } else if (debugMode) {
            applyDebugLevel(true);
        }
    }

    /**
     * Ignored once init has turned on debug or detail mode, so the debug package setting wins over
     * the caller. Otherwise, true raises the level to debug and false only clears the detail flag.
     */
    public static void setDebugDetailMode(boolean mode) {
        Log.d("NoahCoreLogger", "setDebugDetailMode: " + mode);
        if (debugDetailMode || debugMode) {
            Log.d("NoahCoreLogger", "setDebugDetailMode ignore: " + mode);
            return;
        }
        setDetailEnabled(mode);
    }

    /**
     * Uses the same guard as setDebugDetailMode. Otherwise, true sets the level to TYPE_DEBUG, and
     * false drops it to TYPE_ERROR, which silences warnings and info as well as debug text.
     */
    public static void setDebugMode(boolean mode) {
        Log.d("NoahCoreLogger", "setDebugMode: " + mode);
        if (debugDetailMode || debugMode) {
            Log.d("NoahCoreLogger", "setDebugMode ignore: " + mode);
            return;
        }
        applyDebugLevel(mode);
    }

    public void d(String s) {
        logText(s, false);
    }

    public void detail(String s) {
        if (detailEnabled) {
            logText(s, true);
        }
    }

    /**
     * logConfig is only ever assigned level 1, TYPE_DEBUG or TYPE_ERROR, so this check always
     * passes and errors always reach LogUtil.errorAndReport.
     */
    public void e(String s) {
        if (logConfig.level >= TYPE_ERROR) {
            String content = formatLog(TYPE_ERROR, s);
            printChunks(TYPE_ERROR, content, false);
        }
    }

    /**
     * Needs level TYPE_INFO or above; after setDebugMode(false) the level is TYPE_ERROR and info
     * is dropped.
     */
    public void i(String s) {
        if (logConfig.level > TYPE_WARN) {
            String content = formatLog(TYPE_INFO, s);
            printChunks(TYPE_INFO, content, false);
        }
    }

    /**
     * The trace is collected into a string and logged through w at warning level, so it is dropped
     * when the level is TYPE_ERROR.
     */
    public void logStackTrace(Throwable t) {
        if (t == null) {
            return;
        }
        StringWriter buffer = new StringWriter();
        PrintWriter writer = new PrintWriter(buffer);
        t.printStackTrace(writer);
        writer.flush();
        w(buffer.toString());
    }

    public void w(String s) {
        if (logConfig.level >= TYPE_WARN) {
            String content = formatLog(TYPE_WARN, s);
            printChunks(TYPE_WARN, content, false);
        }
    }

    private static String formatLog(int type, String s) {
        return logConfig.wrapperLog(type, s);
    }

    public void d(String title, Object... objects) {
        logFormatted(false, title, objects);
    }

    public void detail(String title, Object... objects) {
        if (detailEnabled) {
            logFormatted(true, title, objects);
        }
    }

    /**
     * For example, ("uid", "42") logs "[INFO]:uid: 42".
     */
    public void i(String label, String value) {
        i(label + ": " + value);
    }

    // Prints the message in chunks of at most 3072 characters; only the first chunk may use the detail tag.
    private void printChunks(int type, String content, boolean detailMode) {
        // A null content counts as length 0 and is passed on unchanged. For example, 7000
        // characters print as chunks of 3072, 3072 and 856, all with the same type, and the
        // recursion stops when no remainder is left.
        String remain = null;
        if ((content == null ? 0 : content.length()) > 3072) {
            remain = content.substring(3072);
            content = content.substring(0, 3072);
        }
        String targetTag = detailMode ? detailTag : tag;
        // Unknown types fall into the INFO case. Only error and warning chunks go to LogUtil's
        // report calls, so a long error is reported once per chunk.
        switch (type) {
            case TYPE_ERROR:
                LogUtil.errorAndReport(targetTag, content);
                break;
            default:
            case TYPE_INFO:
                Log.i(targetTag, content);
                break;
            case TYPE_DEBUG:
                Log.d(targetTag, content);
                break;
            case TYPE_WARN:
                LogUtil.warnAndReport(targetTag, content);
                break;
        }
        if (remain != null) {
            printChunks(type, remain, false);
        }
    }

    public void d(String... values) {
        logJoined(false, values);
    }

    public void detail(String... values) {
        if (detailEnabled) {
            logJoined(true, values);
        }
    }

    // Logs strings as they are; other objects are dumped with their public fields.
    private void logObject(Object object) {
        if (logConfig.level < TYPE_DEBUG) {
            return;
        }
        // A null object prints the text "null" rather than failing.
        if (object == null) {
            printChunks(TYPE_DEBUG, "null", false);
            return;
        }
        if (object instanceof String) {
            printChunks(TYPE_DEBUG, String.valueOf(object), false);
            return;
        }
        // The dump is always printed under the normal tag, even when it comes from a detail
        // method. A reflection failure is logged through w at warning level.
        StringBuffer buffer = new StringBuffer();
        Class<?> clazz = object.getClass();
        buffer.append(object.getClass().getName().concat("\n"));
        try {
            // getFields returns only public fields, inherited ones included. Each is written as
            // "name: value" plus a tab, after a first line holding the class name.
            for (Field field : clazz.getFields()) {
                buffer.append(field.getName() + ": " + field.get(object) + "\t");
            }
            printChunks(TYPE_DEBUG, buffer.toString(), false);
        } catch (SecurityException e) {
            logStackTrace(e);
        } catch (IllegalArgumentException e) {
            logStackTrace(e);
        } catch (IllegalAccessException e) {
            logStackTrace(e);
        }
    }

    // Reads the signature hash, version name and debug metadata of the given package.
    private static DebugInfo loadDebugInfo(Context context, String packageName) {
        // Only the first signature is hashed. Any failure, such as a missing package, signature or
        // metadata bundle, is caught and logged, and the method returns null, which init treats as
        // debug mode off.
        try {
            PackageManager pm = context.getPackageManager();

            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature signature = pi.signatures[0];
            byte[] bytes = signature.toByteArray();

            MessageDigest md = MessageDigest.getInstance("Md5");
            md.update(bytes);

            byte[] digest = md.digest();

            // Each digest byte becomes two characters from this table, high nibble first, so a
            // 16-byte digest gives 32 characters.
            char[] hexChars = new char[]{'F', 'E', 'D', 'C', 'B', 'A', '9', '8', '7', '6', '5', '4', '3', '2', '1',
                    '0'};
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (int i = 0; i < digest.length; i++) {
                hex.append(hexChars[(digest[i] & 0xF0) >>> 4]).append(hexChars[digest[i] & 0xF]);
            }

            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            // versionName is stored as the DebugInfo date, which isValid parses as yyyy-MM-dd.
            return new DebugInfo(hex.toString(), pi.versionName, ai.metaData.getString("debug_level"), ai.metaData.getInt("validity_hours"));
        } catch (Throwable throwable) {
            Log.d("NoahCoreLogger", throwable.getMessage());
        }
        return null;
    }

    /**
     * Needs level TYPE_DEBUG; detailMode only chooses the tag of the first chunk.
     */
    private void logText(String message, boolean detailMode) {
        if (logConfig.level >= TYPE_DEBUG) {
            printChunks(TYPE_DEBUG, formatLog(TYPE_DEBUG, message), detailMode);
        }
    }

    /**
     * Always targets the console with the default pattern; only the level varies.
     */
    private static void applyDebugLevel(boolean enabled) {
        logConfig = new LogConfig(enabled ? TYPE_DEBUG : TYPE_ERROR, LogConfig.LOG_TARGET_CONSOLE, "[%p-%l-%c]-#%t:%m");
    }

    /**
     * Prints a banner line with the title first, then each object separately through logObject,
     * which checks the level again.
     */
    private void logFormatted(boolean detailMode, String title, Object... objects) {
        if (logConfig.level < TYPE_DEBUG) {
            return;
        }
        printChunks(TYPE_DEBUG, StringTemplate.concat("\n\n\n=========== ", title, " ===========\n"), detailMode);
        for (Object object : objects) {
            logObject(object);
        }
    }

    /**
     * Values are joined with no separator, so ("a=", "1") logs "[DEBUG]:a=1".
     */
    private void logJoined(boolean detailMode, String... values) {
        if (logConfig.level < TYPE_DEBUG) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(value);
        }
        printChunks(TYPE_DEBUG, formatLog(TYPE_DEBUG, builder.toString()), detailMode);
    }

    /**
     * Data read from the debug package; its isValid result decides whether init turns debug mode
     * on.
     */
    public static final class DebugInfo {
        String md5Signature;
        String date;
        String debugLevel;
        long validityHours;

        public DebugInfo(String md5Signature, String date, String debugLevel, long validityHours) {
            this.md5Signature = md5Signature;
            this.date = date;
            this.debugLevel = debugLevel;
            this.validityHours = validityHours;
        }

        // Valid when the signature matches and the yyyy-MM-dd date is less than validityHours old.
        public final boolean isValid() {
            try {
                // The date is parsed as midnight in the default time zone, and validityHours
                // counts from then. For example, 48 hours allow up to 172,800,000 ms. A null or
                // unparsable date throws, which makes the result false.
                long n = new Date().getTime();
                long t = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime();
                return TextUtils.equals(md5Signature, "277FC6468566CA8C4495D13310441DFA") && n - t < validityHours * 60L * 60L * 1000L;
            } catch (Throwable throwable) {
                return false;
            }
        }
    }
}
