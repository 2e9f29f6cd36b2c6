/*
 * Returns a fresh LineBreakConfig.Builder that callers configure themselves.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigs {

  public static LineBreakConfig.Builder newLineBreakConfigBuilder(){
      return new LineBreakConfig.Builder();
  }
}
