/*
 * Declares one accessor whose JsBridgeHandler result may be null, so callers must handle its
 * absence.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public interface ResultSource {
    @Nullable
    JsBridgeHandler getOutput();
}
