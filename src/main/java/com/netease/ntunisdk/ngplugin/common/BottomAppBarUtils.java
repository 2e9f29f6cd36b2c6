package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarUtils {

  /** Disables the spot shadow of the BottomAppBar */
  public static void disableSpotShadow(BottomAppBar appBar) {
    // Requires API 28 or newer. The ambient shadow is left unchanged.
    appBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
  }
}
