/*
 * Combines ClickHandler4 and ViewListener into one type without adding methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface CompositeListener extends ClickHandler4, ViewListener {
}
