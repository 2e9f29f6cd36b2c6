/*
 * An input filter that runs text typed or set into one TextView through EmojiCompat. When
 * EmojiCompat's load state is 1, filter processes the incoming slice at once. When the state is 0
 * or 3, filter leaves the text alone and registers a ReprocessCallback. Later, that callback's
 * onInitialized processes the view's whole text, but only if this same filter is still installed
 * on the view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

@RequiresApi(Build.VERSION_CODES.KITKAT)
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class EmojiTextFilter implements InputFilter {

    public final TextView textView;
    public EmojiTextFilter.ReprocessCallback initCallback;
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static final class ReprocessCallback extends EmojiCompat.InitCallback {

        /**
         * Weak references let a pending EmojiCompat callback hold the view and filter without
         * keeping either of them reachable. If either has been collected, onInitialized does
         * nothing.
         */
        public final WeakReference viewRef;
        public final WeakReference filterRef;
        public ReprocessCallback(TextView view, EmojiTextFilter emojiTextFilter) {
            viewRef = new WeakReference(view);
            filterRef = new WeakReference(emojiTextFilter);
        }

        @Override
        public final void onInitialized() {
            super.onInitialized();
            final TextView textView = (TextView)this.viewRef.get();
            final InputFilter inputFilter = (InputFilter)this.filterRef.get();
            // Only reprocess when the filter is still installed on the view
            boolean contains = false;
            if (textView != null && inputFilter != null) {
                final InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        // The match is by identity, so an equal but different filter instance does
                        // not count as installed.
                        if (filters[i] == inputFilter) {
                            contains = true;
                            break;
                        }
                    }
                }
            }
            if (contains) {
                if (textView.isAttachedToWindow()) {
                    final CharSequence text = textView.getText();
                    final EmojiCompat instance = EmojiCompat.get();
                    final CharSequence process = instance.process(text);
                    // If process hands back the very same object, nothing was replaced, so setText
                    // and the selection work are skipped.
                    if (text == process) {
                        return;
                    }
                    // The selection offsets are read from the processed text before setText and
                    // then reapplied to it. If only one end is valid (0 or more), a collapsed
                    // cursor is placed there instead.
                    final int selectionStart = Selection.getSelectionStart(process);
                    final int selectionEnd = Selection.getSelectionEnd(process);
                    textView.setText(process);
                    if (process instanceof Spannable) {
                        final Spannable spannable = (Spannable)process;
                        if (selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                        } else if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                        } else if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                        }
                    }
                }
            }
        }
    }

    public EmojiTextFilter(@NonNull TextView view) {
        textView = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In the layout editor's edit mode, EmojiCompat is never consulted and the input passes
        // through unchanged.
        if (this.textView.isInEditMode()) {
            return source;
        }
        final int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Skip the initial setText of the view's own content
                boolean shouldProcess;
                // This case is the view's own current text being set into an empty destination at
                // offset 0. It is left unprocessed, and the check compares by identity, not by
                // content.
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == this.textView.getText()) {
                    shouldProcess = false;
                }
                else {
                    shouldProcess = true;
                }
                if (shouldProcess && source != null) {
                    if (start != 0 || end != source.length()) {
                        // Only the replaced slice is kept. For example, start 2 and end 5 give a
                        // three-character sequence, which is then processed over the range 0 to 3,
                        // and the result replaces the input.
                        source = source.subSequence(start, end);
                    }
                    return EmojiCompat.get().process(source, 0, source.length());
                }
                return source;
            }
            // Any state other than 0, 1 and 3 returns the input untouched and registers nothing.
            if (loadState != 3) {
                return source;
            }
        }
        // Not loaded yet or loading failed: reprocess once initialization completes
        final EmojiCompat instance = EmojiCompat.get();
        // The callback is made once and reused, but it is registered again each time this path
        // runs.
        if (this.initCallback == null) {
            this.initCallback = new ReprocessCallback(this.textView, this);
        }
        instance.registerInitCallback(this.initCallback);
        return source;
    }

}
