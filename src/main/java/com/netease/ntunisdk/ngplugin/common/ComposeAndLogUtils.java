/*
 * Static helpers that open two nested Compose replaceable groups and read the remembered slot,
 * append to a StringBuilder and return its text, or append a JSON error message and pass the text
 * to UniSdkUtils.d with a tag.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.runtime.Composer;

import com.netease.ntunisdk.base.UniSdkUtils;

import org.json.JSONException;

public final class ComposeAndLogUtils {
    public static Object rememberCachedValue(androidx.compose.runtime.Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        // Both groups are still open on return, so the caller must end them in reverse order after
        // reading or updating the value.
        return composer.rememberedValue();
    }

    public final static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // json异常日志
    public static void logJsonException(JSONException e, StringBuilder sb, String tag) {
        // Only the exception message is appended, so the stack trace is not part of the text.
        sb.append(e.getMessage());
        UniSdkUtils.d(tag, sb.toString());
    }
}
