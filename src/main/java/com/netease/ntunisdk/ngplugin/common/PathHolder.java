/*
 * Extends NamedNode with access to an android.graphics.Path through getPath.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;

public interface PathHolder extends NamedNode {

    Path getPath();
}
