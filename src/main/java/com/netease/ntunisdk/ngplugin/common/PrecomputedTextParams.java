/*
 * Starts a PrecomputedText.Params builder for the given paint; callers add options and then build.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextParams {
  public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }
}
