/*
 * A mutable holder with a single public text field, which stays null until assigned.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TextHolder {
    public String text;
}
