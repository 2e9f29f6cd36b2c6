/*
 * Input filter that rejects any typed or pasted text for which PharosLog.containsChinese returns
 * true.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.InputFilter;
import android.text.Spanned;

public final class BlockingInputFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // The whole inserted chunk is judged at once, so a paste that mixes allowed and blocked
      // characters is dropped entirely.
      boolean blocked;
      if (PharosLog.containsChinese(source.toString())) {
         blocked = true;
      } else {
         blocked = false;
      }

      // By the InputFilter contract, an empty string discards the insertion, while null accepts
      // the source unchanged.
      Object result;
      if (blocked) {
         result = "";
      } else {
         result = null;
      }

      return (CharSequence) result;
   }
}
