package com.netease.ntunisdk.ngplugin.common;

import java.util.LinkedHashSet;

/**
 * Has no fields, so an instance carries no state of its own.
 */
public final class OrderedSetHolder {
   public OrderedSetHolder() {
      // The sets are created and not kept.
      new LinkedHashSet();
      new LinkedHashSet();
      new LinkedHashSet();
   }
}
