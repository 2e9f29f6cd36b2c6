/*
 * Content that maps a PathData to another PathData through modify.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ContentModifier extends Content {

    PathData modify(PathData path);
}
