/*
 * Wraps an EditText and its clear button. A text watcher and a focus listener show the button only
 * while the field has text and passes ExpandEditText's focused-tag check, and clicking the button
 * empties the field. Subclasses change what getText2 returns by overriding normalizeText.
 */
package com.netease.mpay.view.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class EditTextHelper {
    protected EditText editText;
    protected View clearButton;

    public EditTextHelper(EditText editText, View clearButton, View.OnClickListener listener) {
        this.editText = editText;
        this.clearButton = clearButton;

        // The keyboard's editor action is routed to the given click listener only when one is
        // supplied.
        if (listener != null) {
            editText.setOnEditorActionListener(new UiUtils.EditorActionClickListener(listener));
        }

        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });

        this.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearButton();
                EditTextHelper.this.editText.setCursorVisible(hasFocus);
            }
        });

        // The button starts hidden and is re-evaluated at the end of the constructor. Clearing the
        // text fires afterTextChanged, which hides the button again.
        this.clearButton.setVisibility(View.GONE);
        this.clearButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                EditTextHelper.this.editText.setText("");
            }
        });
        updateClearButton();
    }

    final public String getText2() {
        return normalizeText(editText.getText().toString());
    }

    final public void setText2(String text) {
        editText.setText(text);
        // Moves the cursor to the end of the new text. Empty or null text skips this.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }
    }

    final public void setHint(String hint) {
        editText.setHint(hint);
    }

    final public void clearText() {
        editText.setText("");
    }

    final public void requestFocusAndClick() {
        editText.requestFocus();
        editText.performClick();
    }

    /**
     * Hook used by getText2. The base returns the raw text unchanged.
     */
    public String normalizeText(String text) {
        return text;
    }

    private void updateClearButton() {
        String content = editText.getText().toString();
        if (content.equals("") || !ExpandEditText.checkViewFocusedTag(editText)) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

}
