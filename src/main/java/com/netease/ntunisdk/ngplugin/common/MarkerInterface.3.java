package com.netease.ntunisdk.ngplugin.common;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface MarkerInterface
{
}
