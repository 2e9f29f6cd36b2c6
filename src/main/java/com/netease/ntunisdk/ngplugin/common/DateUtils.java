/*
 * Returns the given date-time moved to day 1 of its month, keeping the time of day and the zone.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.time.ZonedDateTime;

public final class DateUtils {
    public static ZonedDateTime firstDayOfMonth(ZonedDateTime zonedDateTime) {
        return zonedDateTime.withDayOfMonth(1);
    }
}
