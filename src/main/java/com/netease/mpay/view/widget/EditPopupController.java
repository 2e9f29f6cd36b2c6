/*
 * Coordinates showing and closing a FloatEditorDialog tied to an ExpandEditText, and closes the
 * dialog by itself once the soft keyboard goes away. A process-wide singleton holds at most one
 * SoftInputHider, which remembers the edit text's window token and hooks a GlobalLayoutListener
 * onto the dialog's decor view. Layout passes may schedule a KeyboardCheckTask; when it sees the
 * keyboard was up and is now gone, it calls dismiss on the singleton, which closes the dialog and
 * drops the watcher. The controller's public instance methods are synchronized, so replacing the
 * watcher in show and releasing it in dismiss do not interleave.
 */
package com.netease.mpay.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.netease.mpay.Logger2;

/**
 * 管理输入框弹窗的显示，并在软键盘收起后关闭弹窗
 */
public class EditPopupController {

    private static EditPopupController instance;

    /**
     * The single active watcher; replaced in show when another dialog takes over, and set back to
     * null by clearWatcher, by dismiss and by hideKeyboard for its own dialog.
     */
    private SoftInputHider watcher = null;

    private EditPopupController() {
    }

    public synchronized static EditPopupController getInstance() {
        if (instance == null) {
            instance = new EditPopupController();
        }
        return instance;
    }

    public static class SoftInputHider {
        final IBinder windowToken;
        final FloatEditorDialog dialog;
        ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public SoftInputHider(ExpandEditText editText,
                              final FloatEditorDialog dialog) {
            // The token comes from the edit text, not the dialog, so hideSoftInput closes the
            // keyboard on the field's window.
            windowToken = editText.getWindowToken();
            this.dialog = dialog;
            layoutListener = new GlobalLayoutListener(this, dialog);
            // If the dialog's decor view cannot be reached, the listener is dropped, which turns
            // removeListener into a no-op and means no automatic dismissal for this dialog.
            try {
                dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            } catch (Exception e) {
                layoutListener = null;
            }
        }

        public void removeListener() {
            if (dialog != null && layoutListener != null) {
                Window window = dialog.getWindow();
                try {
                    window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                } catch (Exception e) {
                    // pass
                }
            }
        }

        public void hideSoftInput(Context context) {
            InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }

        /**
         * Identity comparison: ownership means the very same dialog object.
         */
        public boolean isOwnedBy(FloatEditorDialog other_dialog) {
            return dialog == other_dialog;
        }
    }

    /**
     * Detects, through a delayed run, the moment the soft keyboard stops covering the dialog
     * window. tryStartCheck sets keyboardWasShown when it sees the keyboard and run consumes it;
     * checking keeps at most one run pending.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static abstract class KeyboardCheckTask implements Runnable {
        private int screenHeight;
        private Window window;
        public volatile boolean keyboardWasShown;
        public volatile boolean checking;

        public KeyboardCheckTask(FloatEditorDialog dialog) {
            window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                WindowManager wm = window.getWindowManager();
                Point point = new Point();
                wm.getDefaultDisplay().getSize(point);
                // Screen height is read once here; a null dialog or window leaves it 0, which
                // makes tryStartCheck refuse every check.
                screenHeight = point.y;
            } else {
                screenHeight = 0;
            }
            checking = false;
            keyboardWasShown = false;
        }

        // 窗口底部距屏幕底部超过100像素时视为键盘弹出
        private boolean isKeyboardShown() {
            View topWindow = window != null ? window.getDecorView() : null;
            if (topWindow != null) {
                int[] loc = new int[2];
                topWindow.getLocationOnScreen(loc);
                Logger2.log(String.format("FEPresentController: isKeyboardOn: @windowY=%d, @windowHeight=%d, @screenHeight=%d", loc[1], topWindow.getHeight(), screenHeight));
                // With a screen height of 2400, a window at y 0 that is 1400 pixels tall gives
                // 1500 < 2400, so the keyboard counts as shown; a 2350-pixel window gives 2450 and
                // counts as hidden.
                return loc[1] + topWindow.getHeight() + 100 < screenHeight;
            } else {
                return false;
            }
        }

        /**
         * Called on each layout pass; returns true only when the screen height is known, the
         * keyboard is not shown right now and no run is pending, and in that case marks a run as
         * pending.
         */
        public synchronized boolean tryStartCheck() {
            if (screenHeight <= 0) {
                return false;
            }
            // Seeing the keyboard up records that fact instead of starting a check, so the later
            // run can recognise the change from shown to hidden.
            if (isKeyboardShown()) {
                keyboardWasShown = true;
                return false;
            }
            if (checking) {
                return false;
            }
            checking = true;
            return true;
        }

        @Override
        public void run() {
            boolean shown = isKeyboardShown();
            Logger2.log("FEPresentController: onGlobalLayout check run: " + shown);
            // The callback fires only when the keyboard had been seen and is still hidden after
            // the delay; resetting checking afterwards lets the next layout pass schedule another
            // run.
            if (keyboardWasShown && !shown) {
                keyboardWasShown = false;
                onKeyboardHidden();
            }
            checking = false;
        }

        public abstract void onKeyboardHidden();
    }

    /**
     * 清除当前的键盘监听器。
     */
    public synchronized void clearWatcher() {
        if (watcher != null) {
            watcher.removeListener();
            watcher = null;
        }
    }

    /**
     * 收起键盘，若当前监听器属于该弹窗则解绑
     */
    public synchronized void hideKeyboard(Context context, FloatEditorDialog dialog) {
        if (watcher != null) {
            watcher.hideSoftInput(context);
            if (watcher.isOwnedBy(dialog)) {
                watcher.removeListener();
                watcher = null;
            }
        }
    }

    /**
     * 显示弹窗
     */
    public synchronized void show(ExpandEditText editText, FloatEditorDialog dialog) {
        Logger2.log("FEPresentController: show: " + editText + " " + dialog);
        if (editText == null || dialog == null || editText.getVisibility() != View.VISIBLE) {
            return;
        }
        // A new watcher is made when there is none, when it belongs to another dialog, or when
        // this dialog is not showing; an already shown dialog with its own watcher is left alone,
        // so repeated calls do not stack listeners.
        if (watcher == null || !watcher.isOwnedBy(dialog) || !dialog.isShowing()) {
            if (watcher != null) {
                watcher.removeListener();
            }
            // The watcher and its layout listener are in place before the dialog is shown, so the
            // layout passes that follow showing reach the listener.
            watcher = new SoftInputHider(editText, dialog);
            dialog.show();
        }
    }

    /**
     * 取消弹窗显示
     */
    public synchronized void dismiss(FloatEditorDialog dialog) {
        Logger2.log("FEPresentController: dismiss: " + dialog);
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is dismissed in any case, but the watcher is released only when it belongs to
        // that dialog, so dismissing an older dialog keeps the current one's watcher.
        if (watcher != null && watcher.isOwnedBy(dialog)) {
            watcher.removeListener();
            watcher = null;
        }
    }
}
