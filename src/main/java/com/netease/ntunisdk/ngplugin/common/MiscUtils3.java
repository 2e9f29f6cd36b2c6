/*
 * Small static helpers: a file existence test, appending an exception message and logging the
 * result as an error, joining text with a number and a suffix character, and null checks on three
 * Compose runtime arguments.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

import com.tencent.mm.opensdk.utils.Log;

import java.io.File;

public final class MiscUtils3 {

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * The exception message is appended to the caller's builder, so the builder is changed and the
     * whole of its content is logged under the tag.
     */
    public static void appendAndLogError(Exception e, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(e.getMessage());
        Log.e(tag, stringBuilder.toString());
    }

    /**
     * Example: "item", 3 and ')' give "item3)".
     */
    public static String concatWithSuffix(String text, int number, char suffix) {
        return new StringBuilder(text).append(number).append(suffix).toString();
    }

    /**
     * Each object is checked against the parameter name that follows it, in the order applier,
     * slotWriter, rememberManager.
     */
    public static void checkNotNullArgs(Applier applier, String param1, SlotWriter slotWriter, String param2, RememberManager rememberManager, String param3) {
        ParamChecks.checkParamNotNull(applier, param1);
        ParamChecks.checkParamNotNull(slotWriter, param2);
        ParamChecks.checkParamNotNull(rememberManager, param3);
    }
}
