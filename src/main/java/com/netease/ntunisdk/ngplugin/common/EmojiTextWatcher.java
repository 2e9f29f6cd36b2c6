/*
 * Keeps emoji rendering up to date in an EditText by running EmojiCompat over text as it is typed
 * or pasted. onTextChanged processes only the newly inserted range when EmojiCompat has finished
 * loading. While loading is still pending, it registers one reusable EditTextInitCallback instead.
 * When loading completes, that callback reprocesses the whole editable through processEditText and
 * puts the selection back. isEnabled, replaceStrategy and maxEmojiCount are read again on every
 * change, so changing them affects only later edits.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(Build.VERSION_CODES.KITKAT)
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean useFallback;
    /**
     * Starts true; when set to false, onTextChanged returns before touching EmojiCompat.
     */
    public boolean isEnabled;

    /**
     * Created on first need and then reused, so repeated edits during loading register the same
     * callback object each time.
     */
    public EditTextInitCallback initCallback;


    /**
     * Passed unchanged as the last argument of EmojiCompat.process; Integer.MAX_VALUE for
     * maxEmojiCount places no cap on the count.
     */
    public int replaceStrategy = 0;
    public int maxEmojiCount = Integer.MAX_VALUE;

    public EmojiTextWatcher(EditText editText, boolean useFallback) {
        this.editText = editText;
        this.useFallback = useFallback;
        this.isEnabled = true;
    }

    /**
     * Acts only when the load succeeded, the view still exists and it is attached to a window. The
     * selection is read before processing and written back afterwards, so the cursor stays where
     * the user left it.
     */
    public static void processEditText(@Nullable EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            EmojiCompat.get().process(editable);


            // Restore selection if valid.
            if (start >= 0 && end >= 0) {
                Selection.setSelection(editable, start, end);
            } else if (start >= 0) {
                // With only one valid end, the selection collapses to a cursor at that offset.
                Selection.setSelection(editable, start);
            } else if (end >= 0) {
                Selection.setSelection(editable, end);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips processing in the layout editor preview.
        if (editText.isInEditMode()) {
            return;
        }

        // With useFallback false, nothing runs until EmojiCompat has been configured.
        final boolean shouldSkipEmoji =
                !isEnabled || (!useFallback && !EmojiCompat.isConfigured());

        if (shouldSkipEmoji) {
            return;
        }

        // A net deletion adds no characters to scan; for example, replacing 3 chars with 1 gives
        // before=3 and count=1, so the method returns.
        if (before > count) {
            return;
        }

        if (!(s instanceof Spannable)) {
            // only spannable text can be processed
            return;
        }

        final Spannable sp = (Spannable) s;
        final int emojiCompatLoadState = EmojiCompat.get().getLoadState();
        switch (emojiCompatLoadState) {
            // DEFAULT falls through to LOADING, so both states wait for initialization; a failed
            // load matches no case and is ignored.
            case EmojiCompat.LOAD_STATE_DEFAULT:

            case EmojiCompat.LOAD_STATE_LOADING: {
                // Register a new initCallback if EmojiCompat is not ready yet for any reason.
                final EmojiCompat emojiCompat = EmojiCompat.get();
                if (initCallback == null) {
                    initCallback = new EditTextInitCallback(editText);
                }
                emojiCompat.registerInitCallback(initCallback);
                break;
            }
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                // if the status is success, we process the span directly.
                final int start2 = start;
                // Only the inserted range is processed: start=5 and count=2 cover offsets 5 up to
                // 7.
                final int end = start + count;
                EmojiCompat
                        .get()
                        .process(
                                sp,
                                start2,
                                end,
                                maxEmojiCount,
                                replaceStrategy);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static final class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * A weak reference means a pending callback does not keep the view alive; if the view has
         * been collected, get() returns null and processEditText does nothing.
         */
        public final WeakReference<EditText> editTextRef;

        public EditTextInitCallback(EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            processEditText(editTextRef.get(), /* loadState = */ EmojiCompat.LOAD_STATE_SUCCEEDED);
        }

    }
}
