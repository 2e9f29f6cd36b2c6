/*
 * Empty marker interface with no members.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker7 {}
