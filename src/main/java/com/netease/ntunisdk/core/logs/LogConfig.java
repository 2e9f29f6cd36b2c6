/*
 * Holds an immutable logging setup (a level, an output target and a conversion pattern) and turns
 * a Logger type code into a bracketed level prefix on a message. Logger keeps one instance as its
 * current setup and compares its level against the type codes before printing. When the debug
 * level changes, Logger replaces the instance rather than changing it.
 */
package com.netease.ntunisdk.core.logs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LogConfig {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogTarget {
    }

    public static final String TYPE_DEBUG_TEXT = "DEBUG";
    public static final String TYPE_INFO_TEXT = "INFO";
    public static final String TYPE_WARN_TEXT = "WARN";
    public static final String TYPE_ERROR_TEXT = "ERROR";

    public static final int LOG_TARGET_CONSOLE = 0;
    public static final int LOG_TARGET_FILE = 1;
    public static final int LOG_TARGET_REMOTE = 2;

    @LogLevel
    public final int level;
    @LogTarget
    public final int target;

    public final String conversionPattern;

    /**
     * Level 1 equals Logger.TYPE_INFO, so the default prints errors, warnings and info but drops
     * debug text.
     */
    public static LogConfig createDefault() {
        return new LogConfig(
                1,
                LOG_TARGET_CONSOLE,
                "[%p-%l-%c]-#%t:%m"
        );
    }

    public LogConfig(@LogLevel int level, @LogTarget int target, String conversionPattern) {
        this.level = level;
        this.target = target;
        this.conversionPattern = conversionPattern;
    }

    /**
     * Maps a Logger type code to its text, so (Logger.TYPE_WARN, "x") gives "[WARN]:x". Any
     * unknown code falls through default into the INFO case.
     */
    public String wrapperLog(int type, String message) {
        String wrapper;
        switch (type) {
            case Logger.TYPE_ERROR:
                wrapper = TYPE_ERROR_TEXT;
                break;
            case Logger.TYPE_WARN:
                wrapper = TYPE_WARN_TEXT;
                break;
            default:
            case Logger.TYPE_INFO:
                wrapper = TYPE_INFO_TEXT;
                break;
            case Logger.TYPE_DEBUG:
                wrapper = TYPE_DEBUG_TEXT;
                break;
        }
        return String.format("[%s]:%s", wrapper, message);
    }
}
