/*
 * Gives a bottom sheet dialog's view an accessibility dismiss action that follows the dialog's
 * cancelable flag. Node setup advertises the action and marks the node dismissable only while the
 * dialog can be cancelled, and performing that action cancels the dialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Read on every node refresh and every action, so a change to its cancelable flag takes effect
     * at the next accessibility query.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public BottomSheetAccessibilityDelegate(BottomSheetDialog dialog) {
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        if (this.bottomSheetDialog.cancelable) {
            accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            accessibilityNodeInfoCompat.setDismissable(true);
            return;
        }
        accessibilityNodeInfoCompat.setDismissable(false);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // Any other action, or a dismiss while the dialog is not cancelable, falls through to the
        // default handling below.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            BottomSheetDialog dialog = this.bottomSheetDialog;
            if (dialog.cancelable) {
                dialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(view, action, bundle);
    }
}
