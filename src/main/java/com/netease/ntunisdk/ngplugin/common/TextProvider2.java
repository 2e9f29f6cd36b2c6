/*
 * Declares one method that takes no arguments and returns a String when asked.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TextProvider2 {
    String provideText();
}
