/*
 * Defers measuring a source's bytes until call(), which loads them through getBytes each time and
 * returns the length boxed as an Integer.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.Callable;

public final class ArrayLengthCallable implements Callable {
   public final DataSources.Source source;

   public ArrayLengthCallable(DataSources.Source source) {
      super();
      this.source = source;
   }

   // Yields the length of the source's bytes.
   @Override
   public final Object call() throws Exception {
      return this.source.getBytes().length;
   }
}
