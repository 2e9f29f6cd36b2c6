package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {

  public final View view;

  /**
   * These must hold the view's laid-out position before applyOffsets runs, since offsets are
   * measured from them.
   */
  public int layoutTop;
  public int layoutLeft;

  public int topOffset;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /** Applies the top offset and resets any horizontal offset. */
  public void applyOffsets() {
    // Moves by the gap between the wanted and current offset: with layoutTop 100, top 110 and
    // topOffset 30, the view moves 20 to reach 130.
    ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - layoutTop));
    ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - layoutLeft));
  }

  /**
   * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
   *
   * @param offset the offset in pixels to set on the view.
   * @return true if the offset has changed
   */
  public boolean setTopAndBottomOffset(int offset) {
    if (topOffset != offset) {
      topOffset = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

}
