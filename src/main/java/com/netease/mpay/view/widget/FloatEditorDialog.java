/*
 * A bottom-anchored, undimmed dialog whose FloatEditorText mirrors a target EditText. When shown,
 * it copies the target's input type, hint, password visibility and text. Every edit is written
 * back to the target through setTextLimited, cut to maxLength. Confirming by button or IME action
 * calls the confirm listener with the target, then hides the keyboard and dismisses through
 * EditPopupController; the Back key-up and outside touches seen by the PresentStrategy take the
 * same hide-and-dismiss path. Listeners live in a lazily created EditorState, so they can be set
 * before or after show.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.SafeDialog;
import com.netease.mpay.widget.UiUtils;

public class FloatEditorDialog extends SafeDialog implements FloatEditorText.KeyPreImeListener {
    public static class EditorState {
        PassPlainStateListener listener;
        UiUtils.EditorActionClickListener confirmListener;

        private EditorState() {
        }
    }

    protected FloatEditorText editor;
    protected EditText targetEditText;
    protected TextView confirmButton;
    protected View deleteButton;

    protected boolean passwordMode;
    protected View eyeOpenIcon;
    protected View eyeCloseIcon;
    protected Context context;
    protected int maxLength;
    protected EditorState state;

    protected PresentStrategy presentStrategy;

    public FloatEditorDialog(Context context, EditText editText, int maxLength) {
        super(context, PluginHelper.getResourceId(R.style.NeteaseMpay_FloatEditor));

        // The application context is kept for the input method service lookups; if it is null, the
        // passed context is used instead.
        this.context = context.getApplicationContext();
        if (null == this.context) {
            this.context = context;
        }
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.netease_mpay__float_editor);
        // The strategy is built after setContentView and before the window flags;
        // createPresentStrategy always returns WrapContentStrategy, giving a full-width,
        // content-height window.
        this.presentStrategy = createPresentStrategy();
        this.presentStrategy.applyWindow(window);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Not touch-modal lets touches outside the window pass to what lies behind it, and
        // watching outside touches delivers them to onTouchEvent as ACTION_OUTSIDE, which the
        // strategy uses to dismiss.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        findViewById(R.id.netease_mpay__space).setVisibility(View.VISIBLE);
        findViewById(R.id.netease_mpay__input_auto_complete).setVisibility(View.GONE);

        if (SdkSupport.isLandscapeConfigured(context)) {
            // The notch padding is applied only in landscape, to the input window container.
            NotchStrategy.NotchTarget notchView = new NotchStrategy.NotchTarget(findViewById(R.id.netease_mpay__input_window), true, 0x3);
            NotchStrategy.getInstance(context).applyNotchPadding(context, getWindow(), new NotchStrategy.NotchTarget[]{notchView});
        }

        targetEditText = editText;
        this.maxLength = maxLength;
        editor = (FloatEditorText) findViewById(R.id.netease_mpay__input_editor);
        editor.setKeyPreImeListener(this);
        int inputType = targetEditText.getInputType();
        // Password mode requires the class and variation to equal one of the four password
        // variations. The editor copies the full input type either way.
        int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        // Flags are masked out before comparing, so TYPE_CLASS_TEXT |
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS | TYPE_TEXT_VARIATION_PASSWORD still gives true, while
        // TYPE_CLASS_NUMBER alone gives false.
        passwordMode = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        editor.setInputType(inputType);

        final View eye = findViewById(R.id.netease_mpay__input_eye);

        if (passwordMode) {
            eyeOpenIcon = findViewById(R.id.netease_mpay__icon_eye_open);
            eyeCloseIcon = findViewById(R.id.netease_mpay__icon_eye_close);

            eye.setVisibility(View.VISIBLE);
            eye.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    // The same flag goes to togglePasswordVisibility and to the listener, so the
                    // listener is told the value the editor was just switched with.
                    boolean invisible = eyeCloseIcon.getVisibility() == View.VISIBLE;
                    UiUtils.togglePasswordVisibility(editor, invisible, eyeOpenIcon, eyeCloseIcon);
                    // 通知密码明文变化事件
                    if (null != getState(FloatEditorDialog.this).listener) {
                        getState(FloatEditorDialog.this).listener.onPassPlainStateChanged(invisible);
                    }
                }
            });
        } else {
            // With both eye icons null, setPasswordVisible does nothing for non-password fields.
            eyeCloseIcon = eyeOpenIcon = null;
            eye.setVisibility(View.GONE);
        }
        // A maxLength of zero or less adds no filter, and setTextLimited then leaves text uncut.
        if (maxLength > 0) {
            editor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // The delete button depends on focus as well as text, so it is refreshed on each focus
        // change.
        editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                refreshDeleteButton(FloatEditorDialog.this);
            }
        });

        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NOP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != targetEditText) {
                    // Each change in the floating editor is copied into the target, so the target
                    // always holds the current input with its caret at the end.
                    setTextLimited(targetEditText, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshDeleteButton(FloatEditorDialog.this);
            }
        });
        // The IME action button takes the same onConfirm path as the confirm button.
        editor.setOnEditorActionListener(new UiUtils.EditorActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        }));
        confirmButton = (TextView) findViewById(R.id.netease_mpay__input_button);
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                onConfirm();
            }
        }.withDelegate());

        deleteButton = findViewById(R.id.netease_mpay__input_delete);
        deleteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                if (null != editor) {
                    // Clearing the text fires the text watcher, which empties the target too and
                    // hides the delete button.
                    editor.setText("");
                }
            }
        }.withDelegate());
    }

    public static EditorState getState(FloatEditorDialog dialog) {
        // Static entry point used by the listeners; it creates the state on first use.
        return dialog.ensureState();
    }

    private boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    private void updateDeleteVisibility() {
        if (null != editor && null != deleteButton) {
            // Example: text "abc" with focus shows the button; empty text or no focus hides it.
            deleteButton.setVisibility((editor.getText().toString().equals("") || !editor.isFocused()) ?
                    View.GONE : View.VISIBLE);
        }
    }

    private EditorState ensureState() {
        if (null != state) {
            return state;
        }
        // EditorState has a private constructor, so this is the only place one is created.
        state = new EditorState();
        return state;
    }

    private PresentStrategy createPresentStrategy() {
        return new WrapContentStrategy();
    }

    private void hideKeyboardAndDismiss() {
        try {
            // If no view has focus, getCurrentFocus returns null; the resulting exception is
            // logged and dismissal still goes ahead.
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        EditPopupController.getInstance().dismiss(this);
    }

    public void onConfirm() {
        if (null != ensureState().confirmListener) {
            // The listener gets the target EditText, not the floating editor; the target already
            // mirrors the typed text, so it sees the latest input.
            ensureState().confirmListener.performClick(targetEditText);
        }
        hideKeyboardAndDismiss();
        EditPopupController.getInstance().dismiss(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the focused state that show set to true on the target.
        ExpandEditText.updateFocused(targetEditText, false);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (null != presentStrategy) {
            // Touches that no view consumes, including ACTION_OUTSIDE ones, are passed to the
            // strategy; the result is always false for both shown strategies.
            return presentStrategy.onTouchWithinWindow(event);
        } else {
            return false;
        }
    }

    @Override
    public void show() {
        // Without a target or an editor, show does nothing and the dialog is not displayed.
        if (null == targetEditText || null == editor) {
            return;
        }
        super.show();
        ExpandEditText.updateFocused(targetEditText, true);
        CharSequence hint = targetEditText.getHint();
        if (!TextUtils.isEmpty(hint)) {
            editor.setHint(hint);
        }

        setPasswordVisible(UiUtils.isPasswordVisible(targetEditText));
        if (null != targetEditText.getText()) {
            // Loading the target text fires the editor's watcher, which writes the text back into
            // the target, so a target longer than maxLength is cut to maxLength here as well.
            setTextLimited(editor, targetEditText.getText().toString());
        }
        // The dismiss listener is set again on each show; on dismiss, it clears the target's focus
        // and asks EditPopupController to hide the keyboard.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (null != targetEditText) {
                    targetEditText.clearFocus();
                }
                EditPopupController.getInstance().hideKeyboard(context, FloatEditorDialog.this);
            }
        });
        // Focusing the editor triggers the focus listener, which shows the delete button if text
        // was loaded.
        editor.requestFocus();
    }

    public static void refreshDeleteButton(FloatEditorDialog dialog) {
        dialog.updateDeleteVisibility();
    }

    public static void dismissFromTouch(FloatEditorDialog dialog) {
        dialog.hideKeyboardAndDismiss();
    }

    @Override
    public void onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the key-up of Back, so one press dismisses once.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            hideKeyboardAndDismiss();
            EditPopupController.getInstance().dismiss(this);
        }
    }

    public void setTextLimited(EditText text, CharSequence charSequence) {
        try {
            // Example: maxLength 6 and "1234567890" sets "123456" with the caret at 6; null or
            // empty text sets no selection; any exception is logged.
            if (maxLength > 0 && null != charSequence) {
                int length = charSequence.length();
                if (length > maxLength) {
                    charSequence = charSequence.subSequence(0, maxLength);
                }
            }
            text.setText(charSequence);
            if (!TextUtils.isEmpty(charSequence)) {
                text.setSelection(charSequence.length());
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public void setTextListener(PassPlainStateListener listener) {
        // The listener is notified only when the eye icon is tapped.
        ensureState().listener = listener;
    }

    public void setConfirmListener(UiUtils.EditorActionClickListener listener) {
        ensureState().confirmListener = listener;
    }

    public void setPasswordVisible(boolean visible) {
        // Only password mode has the icons, so other fields ignore this call.
        if (null != eyeOpenIcon && null != eyeCloseIcon) {
            UiUtils.togglePasswordVisibility(editor, visible, eyeOpenIcon, eyeCloseIcon);
        }
    }

    @Override
    public boolean skipWindowFix() {
        return true;
    }

    /**
     * Decides the window size and which touches dismiss the dialog; the private constructor keeps
     * subclasses inside this class.
     */
    public abstract class PresentStrategy {
        private PresentStrategy() {
        }

        public abstract void applyWindow(Window window);

        public abstract boolean onTouchWithinWindow(@NonNull MotionEvent event);
    }

    public class WrapContentStrategy extends PresentStrategy {
        private WrapContentStrategy() {
            super();
        }

        @Override
        public void applyWindow(Window window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean onTouchWithinWindow(@NonNull MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                int touchY = (int) event.getY();
                Logger2.log("FEPresentController: touchY: " + touchY);
                // The window sits at the bottom, so a negative y means a touch above it; for
                // example, y = -40 dismisses, while y = 10 does nothing.
                if (touchY < 0) {
                    FloatEditorDialog.dismissFromTouch(FloatEditorDialog.this);
                }
            }
            return false;
        }
    }

    /**
     * Fills the screen, so a touch counts as outside when it lands above the input container.
     */
    public class FullScreenStrategy extends PresentStrategy {
        private FullScreenStrategy() {
            super();
        }

        @Override
        public void applyWindow(Window window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        @Override
        public boolean onTouchWithinWindow(@NonNull MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View container = findViewById(R.id.netease_mpay__input_window);
                if (null != container) {
                    int windowTop = container.getTop();
                    int touchY = (int) event.getY();
                    // Example: with the container top at 900, releasing at y = 500 dismisses, and
                    // releasing at y = 950 does not.
                    if (touchY < windowTop) {
                        FloatEditorDialog.dismissFromTouch(FloatEditorDialog.this);
                    }
                }
            }
            return false;
        }
    }
}
