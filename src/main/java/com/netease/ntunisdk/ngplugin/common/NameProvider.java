/*
 * Single-method contract for any object that can report its name.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface NameProvider {
    String getName();
}
