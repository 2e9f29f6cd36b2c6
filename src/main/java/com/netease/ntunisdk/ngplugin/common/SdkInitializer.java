/*
 * Pairs two static helpers, a string-plus-long concatenation and a float hash combiner, with a
 * dialog listener whose onAction calls ActionLogger.trackOtherPage.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SdkInitializer implements ConfirmDialog.Listener {

    public static String concatWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static int hashCombine(float value, int offset, int multiplier) {
        // Example: Float.hashCode(0.0f) is 0, so offset 3 and multiplier 31 give 93.
        return (Float.hashCode(value) + offset) * multiplier;
    }

    @Override
    public void onAction() {
        ActionLogger.trackOtherPage();
    }
}
