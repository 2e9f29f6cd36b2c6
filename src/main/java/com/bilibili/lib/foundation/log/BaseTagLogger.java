/*
 * Writes warning-level messages to the Android log under a fixed tag, with the throwable's stack
 * trace appended; both methods return the logger for chaining.
 */
package com.bilibili.lib.foundation.log;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;

public abstract class BaseTagLogger
{
    public final String tag;

    public BaseTagLogger(String tag) {
        this.tag = tag;
    }

    public final BaseTagLogger warn(String message, Throwable e)
    {
        ParamChecks.checkArgNotNull(message, "message");
        // Wraps the finished message in a supplier so both paths share logLazy.
        logLazy(e, () -> message);
        return this;
    }

    public final BaseTagLogger logLazy(Throwable e, Function0 lazyMessage)
    {
        ParamChecks.checkArgNotNull(lazyMessage, "lazyMessage");
        // The tag is checked here, not in the constructor, so a null tag fails at the first log
        // call.
        ParamChecks.checkArgNotNull(tag, "tag");
        // The supplier runs on every call; a null e gives an empty trace
        // after the newline.
        Log.println(Log.WARN, tag, lazyMessage.invoke() + "\n" + Log.getStackTraceString(e));
        return this;
    }
}
