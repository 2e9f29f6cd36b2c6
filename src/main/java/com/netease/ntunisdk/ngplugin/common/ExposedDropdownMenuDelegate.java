/*
 * End icon delegate that turns the AutoCompleteTextView inside a text input layout into a
 * dropdown. onDelegateAttached must run first: it builds the fade animators and gets the
 * AccessibilityManager that onEditTextAttached, onInit, onSendAccessibilityEvent and
 * setDropdownOpen all use. The open state lives in dropdownOpen and changes only through
 * toggleDropdown and setDropdownOpen. A toggle triggered by accessibility sets
 * pendingDropdownToggle and lastTouchTime. A second toggle within 300 ms then only clears the
 * flag, so the two do not cancel each other.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.animation.AnimationUtils;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownMenuDelegate extends EndIconDelegate {
    /**
     * Listener handed out for clicks on the end icon.
     */
    public final ClickDispatcher3 dropdownClickListener = new ClickDispatcher3(this, 0);
    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this);
    public final CompositeCallback touchExplorationListener = new CompositeCallback(this);
    /**
     * Returned by isIconCheckable.
     */
    public boolean endIconChecked;
    @Nullable
    public AutoCompleteTextView dropdownView;
    @Nullable
    public AccessibilityManager accessibilityManager;
    public boolean dropdownOpen;
    public ValueAnimator fadeInAnimator;
    @NonNull
    public final TimeInterpolator interpolator;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public ValueAnimator fadeOutAnimator;

    /**
     * Set after an accessibility-driven toggle. The next toggleDropdown call within 300 ms of
     * lastTouchTime clears it instead of toggling.
     */
    public boolean pendingDropdownToggle;
    /**
     * Starts at Long.MAX_VALUE, so the first elapsed time is negative. That counts as outside the
     * 300 ms window and clears any pending flag.
     */
    public long lastTouchTime = 0x7fffffffffffffffL;


    public ExposedDropdownMenuDelegate(@NonNull com.google.android.material.textfield.oOoooO endIconLayout) {
        super(endIconLayout);
        Context context = endIconLayout.getContext();
        int attr = R.attr.motionDurationShort3;
        // Both durations read the same theme attribute. They fall back to 67 ms for the fade-in
        // and 50 ms for the fade-out only when the theme leaves it unset.
        fadeInDuration = MotionUtils.resolveThemeDuration(context, attr, 67);
        fadeOutDuration = MotionUtils.resolveThemeDuration(endIconLayout.getContext(), attr, 50);
        interpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }


    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return touchExplorationListener;
    }

    @Override
    public final boolean isIconModeSupported(int iconMode) {
        // Every icon mode except 0 is supported.
        return iconMode != 0;
    }

    @Override
    public final boolean isIconCheckable() {
        return endIconChecked;
    }

    @Override
    public final boolean isIconTogglable() {
        return dropdownOpen;
    }

    @Override
    public final void onEditTextAttached(@Nullable EditText editText) {
        // Any other kind of EditText is rejected with a RuntimeException.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        } else {
            dropdownView = (AutoCompleteTextView) editText;
            // These listeners are removed again in onDelegateDetached.
            dropdownView.setOnTouchListener(new TouchClickListener(this));
            dropdownView.setOnDismissListener(new DropdownDismissListener(this));
            dropdownView.setThreshold(0);


            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            // An input type of TYPE_NULL marks a non-editable, spinner-like field.
            boolean editable = editText.getInputType() != InputType.TYPE_NULL;

            // accessibilityManager is set in onDelegateAttached, which must run first. The end icon
            // is hidden from accessibility while touch exploration is on.
            if ((!editable) && accessibilityManager.isTouchExplorationEnabled()) {
                ViewCompat.setImportantForAccessibility(endIconView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            textInputLayout.setEndIconVisible(true);

        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfoCompat compatInfo) {
        // A non-editable field is announced to accessibility services as a Spinner.
        boolean editable = dropdownView.getInputType() != InputType.TYPE_NULL;
        if (!editable) {
            compatInfo.setClassName(Spinner.class.getName());
        }
        if (compatInfo.isShowingHintText()) {
            // Hint text is cleared from the node only when the node reports it is showing hint
            // text.
            compatInfo.setHintText(null);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onSendAccessibilityEvent(@NonNull AccessibilityEvent event) {
        // Only non-editable fields react, and only while accessibility is enabled.
        if (accessibilityManager.isEnabled()) {
            boolean editable = dropdownView.getInputType() != InputType.TYPE_NULL;

            if (!editable) {
                boolean focusedWhileClosed;
                // Accessibility focus toggles only when the state says
                // open but the popup is not actually showing.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && dropdownOpen && !dropdownView.isPopupShowing()) {
                    focusedWhileClosed = true;
                } else {
                    focusedWhileClosed = false;
                }

                // After a click, or after focus while closed, the dropdown toggles. The pending
                // flag and timestamp then make a toggleDropdown call within 300 ms get absorbed
                // instead of undoing this one.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || focusedWhileClosed) {
                    toggleDropdown();
                    pendingDropdownToggle = true;
                    lastTouchTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final void onDelegateAttached() {
        // The fade-in runs alpha 0 to 1 and the fade-out 1 to 0. Both use the theme interpolator
        // and their resolved durations, and only the fade-out also gets DropdownAnimationListener.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        TimeInterpolator interpolator = this.interpolator;
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.setDuration(fadeInDuration);
        alphaAnimator.addUpdateListener(new AlphaAnimationListener(this, 2));
        fadeInAnimator = alphaAnimator;
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeOut.setInterpolator(interpolator);
        fadeOut.setDuration(fadeOutDuration);
        fadeOut.addUpdateListener(new AlphaAnimationListener(this, 2));
        fadeOutAnimator = fadeOut;
        fadeOut.addListener(new DropdownAnimationListener(this));
        // "accessibility" is the system service name for AccessibilityManager.
        accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onDelegateDetached() {
        View view = dropdownView;
        if (view != null) {
            view.setOnTouchListener(null);
            dropdownView.setOnDismissListener(null);
        }
    }

    /**
     * Acts only on a real change of state. On either transition it cancels the fade-in and starts
     * the fade-out.
     */
    public final void setDropdownOpen(boolean open) {
        if (dropdownOpen != open) {
            dropdownOpen = open;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    /**
     * Works only once a dropdown view is attached. For example, with lastTouchTime at 1000 and a
     * call at 1200, elapsed is 200 and inside the window, so a pending flag is just cleared and
     * the popup stays as it is. At 1400, elapsed is 400, the flag is cleared and the state flips.
     */
    public final void toggleDropdown() {
        if (dropdownView != null) {
            long elapsed = System.currentTimeMillis() - lastTouchTime;
            boolean outsideWindow;
            if (elapsed >= 0L && elapsed <= 300L) {
                outsideWindow = false;
            } else {
                outsideWindow = true;
            }
            if (outsideWindow) {
                pendingDropdownToggle = false;
            }
            if (!pendingDropdownToggle) {
                setDropdownOpen(!dropdownOpen);
                // The state has already been flipped here. Opening requests focus before showing
                // the popup, and closing dismisses it.
                if (dropdownOpen) {
                    dropdownView.requestFocus();
                    dropdownView.showDropDown();
                } else {
                    dropdownView.dismissDropDown();
                }
            } else {
                pendingDropdownToggle = false;
            }
        }
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void onInit() {
        // The popup is dismissed only when touch exploration is on, the field is editable and the
        // end icon lacks focus. The posted runnable then runs later on the view's thread.
        if (accessibilityManager.isTouchExplorationEnabled() && dropdownView.getInputType() != InputType.TYPE_NULL && !endIconView.hasFocus()) {
            dropdownView.dismissDropDown();
        }
        dropdownView.post(new DropdownPostRunnable(this, 5));
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return dropdownClickListener;
    }
}
