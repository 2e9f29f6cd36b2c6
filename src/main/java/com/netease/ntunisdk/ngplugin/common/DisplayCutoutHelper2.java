/*
 * Sets a display cutout on a WindowInsets.Builder through a single static call.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class DisplayCutoutHelper2 {
   public static void setCutout(WindowInsets.Builder builder, DisplayCutout cutout) {
      builder.setDisplayCutout(cutout);
   }
}
