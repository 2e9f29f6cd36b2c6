package com.netease.ntunisdk.ngplugin.common;

// Marker interface EmptyCallback implements; it has no members.
public interface Marker8 {
}
