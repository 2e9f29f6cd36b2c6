/*
 * End-icon delegate for a text field that shows or hides a password. It keeps the attached
 * EditText and decides state from that EditText's transformation method. When the delegate is
 * attached, it masks the text only if the input type equals one of four password variations. When
 * it is detached, it masks any attached EditText. Attaching or detaching the EditText unchecks the
 * end icon. The icon click listener is a single TipClickListener built once for this delegate.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

  @Nullable
  public EditText editText;

  /**
   * Default eye icon, replaced only when the constructor gets a nonzero resource id.
   */
  @DrawableRes
  public int endIconRes = R.drawable.design_password_eye;

  public final TipClickListener toggleClickListener = new TipClickListener(this, 0);

  public PasswordToggleEndIconDelegate(@NonNull com.google.android.material.textfield.oOoooO endLayout,
      @DrawableRes int endIconRes) {
    super(endLayout);

    if (endIconRes != 0) {
      this.endIconRes = endIconRes;
    }
  }

  @Override
  @DrawableRes
  public final int getIconDrawableResId() {
    return endIconRes;
  }

  @Override
  @StringRes
  public final int getIconContentDescriptionResId() {
    return R.string.password_toggle_content_description;
  }

  @Override
  public final boolean isPasswordToggle() {
    return true;
  }

  @Override
  public final boolean isIconTogglable() {
    // False while the text is masked by a PasswordTransformationMethod; true when no EditText is
    // attached or the text is shown.
    return !(editText != null
        && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
  }

  @Override
  public final void onEditTextAttached(@Nullable EditText editText) {
    this.editText = editText;
    // Stores the EditText before unchecking, so later checks see the new field.
    uncheckEndIcon();
  }

  @Override
  public final void onDelegateAttached() {
    // Compares the whole input type for equality, so a value that also carries a class bit, such
    // as TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD (0x81), does not equal 0x80 and is not
    // masked here.
    boolean isPasswordType = editText != null
        && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        || editText.getInputType()
        == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);

    if (isPasswordType) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  public final void onDelegateDetached() {
    // Masks the text on detach whatever its input type; does nothing when no EditText is attached.
    if (editText != null) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  public final void onEditTextDetached() {
    uncheckEndIcon();
  }

  @Override
  public final View.OnClickListener getIconClickListener() {
    return toggleClickListener;
  }
}
