/*
 * Five log levels in ordinal order, from DISABLED to INFO.
 */
package com.netease.mcount;

public enum LogLevel {
    DISABLED,
    FATAL,
    ERROR,
    WARNING,
    INFO
}
