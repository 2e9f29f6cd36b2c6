/*
 * Maps each UpdateMode constant's ordinal to a switch case number: 1 for BANNED, 2 for OVERWRITE
 * and 3 for UPDATE. Any constant left unlisted stays at 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlinx.serialization.UpdateMode;

public final class UpdateModeMapping {
    public static final int[] $SwitchMap$kotlinx$serialization$UpdateMode = new int[UpdateMode.values().length];

    static {
        $SwitchMap$kotlinx$serialization$UpdateMode[UpdateMode.BANNED.ordinal()] = 1;
        $SwitchMap$kotlinx$serialization$UpdateMode[UpdateMode.OVERWRITE.ordinal()] = 2;
        $SwitchMap$kotlinx$serialization$UpdateMode[UpdateMode.UPDATE.ordinal()] = 3;
    }
}
