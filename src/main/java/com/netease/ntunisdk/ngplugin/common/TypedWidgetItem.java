/*
 * Immutable item holding three ints set at construction. getType returns one fixed constant for
 * every instance, whatever those fields hold.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TypedWidgetItem implements TypedItem {

  public final int widgetKind;

  public final int widgetIndex;

  public final int widgetFlags;

  public TypedWidgetItem(int kind, int index, int flags) {
    widgetKind = kind;
    widgetIndex = index;
    widgetFlags = flags;
  }

  @Override
  public final int getType() {
    return 1751742049;
  }
}
