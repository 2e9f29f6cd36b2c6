/*
 * Text field that in landscape never takes focus itself: a tap opens a FloatEditorDialog through
 * EditPopupController, and focus is emulated in a view tag written by updateFocused and read by
 * checkViewFocusedTag. In portrait no dialog is made and normal focus applies. init installs one
 * click, focus and editor-action listener on the base class, and the overridden setters only store
 * caller listeners in ListenerInfo, so the internal handlers stay in place and forward to them.
 * The orientation mode is fixed at construction.
 */
package com.netease.mpay.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

public class ExpandEditText extends EditText {
    private ListenerInfo listenerInfo = null;
    @Nullable
    private FloatEditorDialog dialog;
    boolean landscape = true;

    public ExpandEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpandEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    public static ListenerInfo listenerInfoOf(ExpandEditText editText) {
        return editText.getListenerInfo();
    }

    public static FloatEditorDialog dialogOf(ExpandEditText editText) {
        return editText.dialog;
    }

    /**
     * Factory for the landscape dialog that subclasses override; it runs from init during
     * construction, so an override cannot rely on subclass fields being set yet.
     */
    public FloatEditorDialog createDialog(Context ctx, AttributeSet attrs, int maxInputLength) {
        return new FloatEditorDialog(ctx, this, maxInputLength);
    }

    private void init(Context ctx, @Nullable AttributeSet attrs) {
        // Read from the framework's maxLength XML attribute, staying -1 when there are no
        // attributes or the read fails, and passed on to the dialog.
        int maxLength = -1;
        try {
            maxLength = attrs != null
                    ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1)
                    : -1;
        } catch (Exception e) {
            Logger2.log(e);
        }

        landscape = com.netease.mpay.widget.UiUtils.isLandscape(ctx);
        dialog = landscape ? createDialog(ctx, attrs, maxLength) : null;

        if (landscape) {
            // In landscape the field cannot be focused and shows no cursor; text entry happens in
            // the dialog.
            setFocusable(false);
            setCursorVisible(false);
        } else {
            // In portrait real focus changes reach the caller's focus listener; in landscape that
            // listener is called only from updateFocused.
            super.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (getListenerInfo().focusListener != null) {
                        getListenerInfo().focusListener.onFocusChange(v, hasFocus);
                    }
                }
            });
        }

        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    EditPopupController.getInstance().show(ExpandEditText.this, dialog);
                }
                if (getListenerInfo().clickListener != null) {
                    getListenerInfo().clickListener.onClick(v);
                }
            }
        });

        super.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action closes the dialog first, then the caller's listener decides
                // the return value; without one the action is reported unhandled.
                if (dialog != null) {
                    EditPopupController.getInstance().dismiss(dialog);
                }

                if (getListenerInfo().editorActionListener != null) {
                    return getListenerInfo().editorActionListener.onEditorAction(v, actionId, event);
                }

                return false;
            }
        });
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stores the caller's listener instead of replacing the internal one installed in init.
        getListenerInfo().clickListener = l;
    }

    @NonNull
    private ListenerInfo getListenerInfo() {
        if (listenerInfo != null) {
            return listenerInfo;
        }
        return listenerInfo = new ListenerInfo();
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        // Only EditorActionClickListener instances are kept and other types are dropped; the kept
        // one also becomes the dialog's confirm action in landscape.
        if (listener instanceof com.netease.mpay.widget.UiUtils.EditorActionClickListener) {
            getListenerInfo().editorActionListener = (com.netease.mpay.widget.UiUtils.EditorActionClickListener) listener;
            if (dialog != null) {
                dialog.setConfirmListener(getListenerInfo().editorActionListener);
            }
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        getListenerInfo().focusListener = l;
    }

    public void setOnPassPlainStateChangeListener(PassPlainStateListener listener) {
        if (dialog != null) {
            dialog.setTextListener(listener);
        }
    }

    public void setPassPlain(boolean visible) {
        if (dialog != null) {
            dialog.setPasswordVisible(visible);
        }
    }

    public void stopExpand() {
        if (dialog != null) {
            EditPopupController.getInstance().dismiss(dialog);
        }
    }

    /**
     * Landscape-only focus emulation: records the state as "1" or "0" under a fixed tag key and
     * notifies the stored focus listener. Other EditText types and portrait fields are left
     * untouched.
     */
    public static void updateFocused(EditText editView, boolean hasFocus) {
        if (!(editView instanceof ExpandEditText)) {
            return;
        }

        Logger2.log("updateFocused: " + editView + " " + hasFocus);
        ExpandEditText editText = (ExpandEditText) editView;
        if (!editText.landscape) {
            Logger2.log("updateFocused: not landscape, update ignore");
            return;
        }

        editText.setTag(-60875, hasFocus ? "1" : "0");
        if (editText.getListenerInfo().focusListener != null) {
            editText.getListenerInfo().focusListener.onFocusChange(editText, hasFocus);
        }
    }

    /**
     * Reads focus the way it was recorded: isFocused for other EditText types and portrait fields
     * (false for null), the stored tag for landscape fields, where a field never marked reads as
     * unfocused.
     */
    public static boolean checkViewFocusedTag(EditText view) {
        if (!(view instanceof ExpandEditText)) {
            return view != null ? view.isFocused() : false;
        }

        ExpandEditText editText = (ExpandEditText) view;
        if (!editText.landscape) {
            Logger2.log("checkFocused: not landscape, direct isFocused");
            return editText.isFocused();
        }

        return view != null && "1".equals(view.getTag(-60875));
    }

    /**
     * Holds the caller's listeners; each stays null until its setter is called.
     */
    public static class ListenerInfo {
        OnClickListener clickListener;
        com.netease.mpay.widget.UiUtils.EditorActionClickListener editorActionListener;
        OnFocusChangeListener focusListener;

        private ListenerInfo() {}
    }
}
