package com.netease.ntunisdk.ngplugin.common;

/**
 * Has no fields or methods; only its type or identity can matter.
 */
public final class EmptyMarker {
}
