/*
 * Static helpers used across the SDK's pages, plus small listener and state classes. Every link
 * helper goes through startActivitySafely, which adds FLAG_ACTIVITY_NEW_TASK when the context is
 * not an Activity and turns a missing handler into false. The keyboard helpers act on the focused
 * view's window token. DelayedCheck keeps three flags per instance and completes only when called
 * in the order start, dispatch, confirm, finish(true).
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.Logger2;

// View, window, keyboard and link helpers shared by the SDK's pages.
public final class UiUtils {

    /**
     * True for null too, so it works as the single guard before touching a page; isDestroyed needs
     * API 17.
     */
    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // Inflates a ViewStub and returns the inflated view; any other view is returned as it is.
    public static View inflateStub(Activity activity, View stub) {
        // A ViewStub replaces itself in its parent when inflated and cannot be inflated again, so
        // callers must keep the returned view.
        if (stub instanceof ViewStub) {
            return ((ViewStub) stub).inflate();
        }
        return stub;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean openUrl(Context context, String url) {
        return url != null && openUrl(context, Uri.parse(url));
    }

    public static boolean openUrl(Context context, Uri uri) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is set exactly in that case.
        return startActivitySafely(context, new Intent(Intent.ACTION_VIEW, uri), !(context instanceof Activity));
    }

    public static boolean openUrlInBrowser(Context context, String url) {
        if (url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // BROWSABLE limits the match to activities that accept links opened from a browser, unlike
        // openUrl.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return startActivitySafely(context, intent, !(context instanceof Activity));
    }

    // Starts the intent; false when no activity takes it.
    public static boolean startActivitySafely(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            // Only these two failures are caught; any other exception from startActivity
            // propagates.
            Logger2.logException(e);
            return false;
        }
    }

    public static boolean openAppSettings(Activity activity) {
        // The package: URI points the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        return startActivitySafely(activity, intent, false);
    }

    public static void setBackgroundWithResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundWithResource(Context context, View view, int resId, boolean styled) {
        view.setBackground(getDrawable(context.getResources(), resId));
    }

    public static void setBackgroundBitmap(Context context, View view, Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
    }

    public static Drawable getDrawable(Resources resources, int resId) {
        return ResourcesCompat.getDrawable(resources, resId, null);
    }

    public static int getColor(Resources resources, int resId) {
        return ResourcesCompat.getColor(resources, resId, null);
    }

    public static int resolveColor(Context context, int resId, boolean themed) {
        // With themed set, theme-dependent attributes in a color state list are resolved against
        // the context's theme.
        return ResourcesCompat.getColor(context.getResources(), resId, themed ? context.getTheme() : null);
    }

    // The color written as text (e.g. "#FF0000"), or the color resource when the text is no color.
    public static int parseColorOrDefault(Resources resources, String color, int defaultResId) {
        try {
            // Color.parseColor takes #RRGGBB, #AARRGGBB and a few names like "blue"; "#12" throws
            // IllegalArgumentException and null a NullPointerException, both caught here.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return getColor(resources, defaultResId);
        }
    }

    // Grows the view's touch area by 10dp on each side within its parent.
    public static View expandTouchAreaDefault(final View view) {
        // Without a parent view there is nothing to delegate from, so the view is returned
        // unchanged.
        if (view == null || !(view.getParent() instanceof View)) {
            return view;
        }
        final View parent = (View) view.getParent();
        // Posted so it runs after layout, when the hit rect has real bounds; a parent holds one
        // TouchDelegate, so a call for another child replaces it.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // At density 3 this is 30 px, so a 100x40 px button answers over 160x100 px.
                int extra = dpToPx(10.0f);
                rect.inset(-extra, -extra);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
        return view;
    }

    // Dims the view while it is pressed.
    public static void addPressEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1.0f);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's click handling still
                // runs.
                return false;
            }
        });
    }

    public static int getStatusBarHeight(Context context, int defaultHeight) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : defaultHeight;
    }

    public static int dpToPx(float dp) {
        // Uses the system density, not the context's; adding 0.5 rounds positive values to the
        // nearest pixel: 7dp at density 1.5 is 10.5 + 0.5 = 11 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isScrolledToEnd(RecyclerView recyclerView) {
        // canScrollVertically(1) asks whether it can scroll further down, so content that fits on
        // screen also counts as at the end.
        return !recyclerView.canScrollVertically(1);
    }

    // Length with each non-ASCII character counted as two bytes.
    public static int getByteLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // Counts UTF-16 units, so "ab中" gives 1 + 1 + 2 = 4, and an emoji stored as a
            // surrogate pair gives 4.
            length += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    public static void togglePasswordVisibility(EditText editText, boolean visible, View eyeOpen, View eyeClose) {
        // Changing the transformation method moves the cursor, so the selection end is saved and
        // put back when still within the text; -1 means no selection.
        int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selection >= 0 && selection <= editText.length()) {
            editText.setSelection(selection);
        }
        if (eyeOpen != null) {
            eyeOpen.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (eyeClose != null) {
            eyeClose.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    public static boolean isPasswordVisible(EditText editText) {
        return !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    // Drops every character outside ASCII from what is typed.
    public static void setAsciiOnlyFilter(TextView view) {
        // setFilters replaces every filter the view had, such as a length limit.
        view.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                // Typing "aé1" keeps "a1"; only plain chars are copied, so spans of pasted text
                // are lost.
                StringBuilder kept = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c < 0x80) {
                        kept.append(c);
                    } else {
                        changed = true;
                    }
                }
                // Null tells the framework to take the input unchanged, so untouched input is not
                // rebuilt.
                return changed ? kept : null;
            }
        }});
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    // Hides the keyboard; the callback runs once it is hidden. False when there was no keyboard to hide.
    public static boolean hideKeyboardWithCallback(Activity activity, final KeyboardHiddenCallback callback) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm == null || focus == null) {
            return false;
        }
        // The receiver's Handler is on the main looper, so the callback runs on the main thread,
        // and only for RESULT_HIDDEN, not when the keyboard was already hidden.
        return imm.hideSoftInputFromWindow(focus.getWindowToken(), 0, new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, android.os.Bundle resultData) {
                if (resultCode == InputMethodManager.RESULT_HIDDEN && callback != null) {
                    callback.onKeyboardHidden();
                }
            }
        });
    }

    public static boolean isTouchOutsideEditText(Activity activity, MotionEvent event) {
        View focus = activity.getCurrentFocus();
        // False when the focused view is not an EditText, including when nothing has focus.
        if (!(focus instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        focus.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Raw screen coordinates match getLocationOnScreen and edges count as inside: a field at
        // (100, 200) sized 300x80 treats a touch at (450, 220) as outside, since 450 > 400.
        return x < location[0] || x > location[0] + focus.getWidth()
                || y < location[1] || y > location[1] + focus.getHeight();
    }

    // A WebView used for a loading animation: transparent, without scroll bars.
    public static void setupWebView(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    public static void clearFullscreenFlag(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void addFlagNotFocusable(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void clearFlagNotFocusable(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void disableActivityTransition(Activity activity) {
        // Zero for both animations means none; it applies to the transition just started or
        // finished, so it belongs right after startActivity or finish.
        activity.overridePendingTransition(0, 0);
    }

    // Lets the window draw into the display cutout on the short edges (API 28+).
    public static void fixCutoutLayout(Window window) {
        // layoutInDisplayCutoutMode exists only from API 28, and a null window is skipped.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public static void hideActionBar(Context context) {
        // The support bar is tried first since an AppCompatActivity also passes the Activity
        // check; the platform bar is the fallback.
        if (context instanceof AppCompatActivity && ((AppCompatActivity) context).getSupportActionBar() != null) {
            ((AppCompatActivity) context).getSupportActionBar().hide();
        } else if (context instanceof Activity && ((Activity) context).getActionBar() != null) {
            ((Activity) context).getActionBar().hide();
        }
    }

    // Told when the keyboard that hideKeyboardWithCallback hid is gone.
    public interface KeyboardHiddenCallback {
        void onKeyboardHidden();
    }

    // A click listener that takes one click per 500 ms.
    public abstract static class DebouncedClickListener implements View.OnClickListener {
        /**
         * One instance shared by several views throttles them together.
         */
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            // lastClickTime moves only on accepted clicks: clicks at 1000, 1300 and 1600 ms run
            // the first and third, since 1600 - 1000 = 600.
            if (now - lastClickTime < 500L) {
                return;
            }
            lastClickTime = now;
            onSafeClick(v);
        }

        public abstract void onSafeClick(View v);
    }

    // A click listener for an input's action button.
    public abstract static class InputActionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onAction(v);
        }

        public abstract void onAction(View v);
    }

    // Turns the keyboard's action key (done, go, send, enter) into a click on the given listener.
    public static class EditorActionClickListener implements TextView.OnEditorActionListener {
        private final View.OnClickListener listener;

        public EditorActionClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        public void performClick(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Enter counts only on ACTION_DOWN, so one key press acts once rather than also on its
            // up event.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            // IME_NULL comes with a plain Enter; any other id (done, go, send, next) acts
            // directly. Returning true consumes it, so the keyboard's default action does not also
            // run.
            if (actionId != EditorInfo.IME_NULL || enter) {
                performClick(v);
                return true;
            }
            return false;
        }
    }

    // Follows a trip out of the page: start() runs check() (which opens another app or screen);
    // after the page was paused (dispatch), restarted (confirm) and shows again (finish(true)),
    // onComplete() runs once.
    public abstract static class DelayedCheck<T> {
        private boolean started;
        private boolean left;
        private boolean returned;

        public abstract boolean check(T params);

        public abstract void onComplete();

        public void start(T params) {
            // Starting again clears any earlier trip's progress; a false check leaves started off,
            // so the later calls do nothing.
            started = check(params);
            left = false;
            returned = false;
        }

        public void dispatch() {
            if (started) {
                left = true;
            }
        }

        public void confirm() {
            // A restart counts only after the page was left.
            if (started && left) {
                returned = true;
            }
        }

        public void finish(boolean visible) {
            // finish(false) keeps the state, so a later finish(true) still completes; flags are
            // cleared before onComplete so it runs once and may call start again.
            if (started && returned && visible) {
                started = false;
                left = false;
                returned = false;
                onComplete();
            }
        }
    }
}
