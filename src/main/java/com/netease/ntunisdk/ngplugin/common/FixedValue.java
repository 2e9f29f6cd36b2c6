/*
 * Holds a fixed value and a size that is the constructor's size plus 4; toString prints both.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class FixedValue implements PrefValue {
   public final int size;
   public final Object value;

   public FixedValue(int size, Object value) {
      this.value = value;
      // A size of 8 is stored as 12.
      this.size = size + 4;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      return "FixValue: " + this.value + " size: " + this.size;
   }
}
