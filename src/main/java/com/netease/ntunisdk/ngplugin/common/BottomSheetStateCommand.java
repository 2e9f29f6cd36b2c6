/*
 * Wraps a BottomSheetBehavior and a target state as an accessibility action, so performing the
 * action moves the sheet to that state.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {

  public final BottomSheetBehavior behavior;
  public final int state;

  public BottomSheetStateCommand(BottomSheetBehavior bottomSheetBehavior, int state) {
    behavior = bottomSheetBehavior;
    this.state = state;
  }

  /**
   * Ignores the view and the arguments, applies the stored state and always reports the action as
   * handled.
   */
  @Override
  public boolean perform(@NonNull View view, @Nullable CommandArguments args) {
    behavior.setState(state);
    return true;
  }
}
