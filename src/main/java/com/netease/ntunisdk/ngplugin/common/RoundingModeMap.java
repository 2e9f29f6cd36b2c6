/*
 * Maps each RoundingMode ordinal to a case number from 1 to 8 for use in an int switch; any
 * ordinal not set keeps 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.math.RoundingMode;

public final class RoundingModeMap {
   /**
    * The array is sized by the number of constants in the runtime's RoundingMode, so a lookup by
    * ordinal always stays in bounds.
    */
   public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

   static {
      try {
         // Each assignment has its own catch, so a constant missing at run time leaves only its
         // own slot at 0 and class initialization does not fail.
         $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
   }
}
