/*
 * Base class for the end-icon behaviours of a Material text input. The constructor takes the text
 * input layout, the context and the checkable icon button from the given end layout. Subclasses
 * override hooks for icon resources, listeners, focus, accessibility and the attaching and
 * detaching of the edit text. Every hook defaults to doing nothing or to returning 0, null, false
 * or true, so a subclass overrides only what it changes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
   public final Context context;
   public final CheckableImageButton endIconView;
   public final com.google.android.material.textfield.oOoooO endLayout;
   public final TextInputLayout textInputLayout;

   /**
    * The fields are read once from the end layout's oooooO and e members and are final, so later
    * changes to those members are not seen here.
    */
   public EndIconDelegate(@NonNull com.google.android.material.textfield.oOoooO endLayout) {
      this.textInputLayout = endLayout.oooooO;
      this.endLayout = endLayout;
      this.context = endLayout.getContext();
      this.endIconView = endLayout.e;
   }

   /**
    * The answer comes from the type, not from an override: it is true only for
    * PasswordToggleEndIconDelegate and its subclasses.
    */
   public boolean isPasswordToggle() {
      boolean isToggle;
      if (this instanceof PasswordToggleEndIconDelegate) {
         isToggle = true;
      } else {
         isToggle = false;
      }

      return isToggle;
   }

   /**
    * Every box background mode is accepted unless a subclass narrows it.
    */
   public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
      return true;
   }

   public boolean isIconCheckable() {
      return false;
   }

   public boolean isIconTogglable() {
      return false;
   }

   public void onDelegateAttached() {
   }

   public void onDelegateDetached() {
   }

   /**
    * 0 is Android's value for no resource, so by default no icon drawable is supplied.
    */
   @DrawableRes
   public int getIconDrawableResId() {
      return 0;
   }

   @StringRes
   public int getIconContentDescriptionResId() {
      return 0;
   }

   @Nullable
   public View.OnFocusChangeListener getEditTextFocusChangeListener() {
      return null;
   }

   @Nullable
   public View.OnFocusChangeListener getIconFocusChangeListener() {
      return null;
   }

   @Nullable
   public View.OnClickListener getIconClickListener() {
      return null;
   }

   @Nullable
   public AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
      return null;
   }

   public void onEditTextAttached(@Nullable EditText editText) {
   }

   public void onFocusChanged(boolean hasFocus) {
   }

   public void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfoCompat info) {
   }

   public void onInit() {
   }

   public void onEditTextDetached() {
   }

   public void onSendAccessibilityEvent(@NonNull AccessibilityEvent event) {
   }

   /**
    * Calls the end layout's oOOOoo with false; the method is final, so subclasses cannot change
    * this.
    */
   public final void uncheckEndIcon() {
      this.endLayout.oOOOoo(false);
   }
}
