package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.content.Context

/** The level-power detail dialog opened from the level screen; type is the power page it stands for. */
class LevelPowerDialog(@JvmField val context: Context, @JvmField val type: Int) : Dialog(context)
