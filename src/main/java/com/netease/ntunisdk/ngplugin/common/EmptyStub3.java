package com.netease.ntunisdk.ngplugin.common;

/**
 * 空占位类，无任何逻辑用途
 */
public final class EmptyStub3 {
}
