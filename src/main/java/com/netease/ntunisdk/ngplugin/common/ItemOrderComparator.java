/*
 * Orders ProbeResult items by ascending getOrder value. The raw Comparator casts both arguments,
 * so sorting any other element type throws ClassCastException, and equal orders compare as 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

/** 按顺序值升序比较 */
public final class ItemOrderComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    ProbeResult item1 = (ProbeResult) o1;
    ProbeResult item2 = (ProbeResult) o2;
    if (item1.getOrder() > item2.getOrder()) {
      return 1;
    } else if (item1.getOrder() < item2.getOrder()) {
      return -1;
    } else {
      return 0;
    }
  }

}
