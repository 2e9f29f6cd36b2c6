/*
 * Holds a zero constant; loading the class obtains a logger named after it but does not keep it.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.logging.Logger;

public final class LogConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        Logger.getLogger(LogConstants.class.getName());
    }
}
