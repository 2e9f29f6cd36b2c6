/*
 * Combines Task and Runnable into one type without adding methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface RunnableCallback extends Task, Runnable {
}
