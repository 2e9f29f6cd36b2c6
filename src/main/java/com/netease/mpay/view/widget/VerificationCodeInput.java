/*
 * Drives a six-box verification code display from one EditText whose cursor is hidden. Typed text
 * and delete-key presses both pass through onCodeChanged, which uses fillDigits to keep at most
 * six characters and update the boxes. It calls onCodeComplete once when six are reached; the
 * submitted flag blocks repeats until a delete or reset clears it. The editor action submits a
 * full code by hand or calls onIncomplete otherwise. Subclasses supply both callbacks. A code
 * given to setSavedCode is reported to analytics whenever the editor gains focus.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.UiUtils;

public abstract class VerificationCodeInput {

    private String savedCode;
    /**
     * Holds at most six characters and always matches what the boxes show.
     */
    private String currentCode;
    private EditText editor;
    /**
     * Set once a completion has been sent; cleared only by the delete key or by reset.
     */
    private boolean submitted;

    /**
     * Shows either one digit or its placeholder, never both at the same time.
     */
    public class DigitView {
        TextView digitText;
        View placeholder;

        public DigitView(View root) {
            digitText = root.findViewById(R.id.netease_mpay__verification_code_text);
            placeholder = root.findViewById(R.id.netease_mpay__verification_code_placeholder);
        }

        public void showPlaceholder() {
            digitText.setText("");
            digitText.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
        }

        public void showDigit(Character digit){
            digitText.setText(String.valueOf(digit));
            digitText.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed at six boxes; fillDigits and both length checks assume this count.
     */
    private DigitView[] digitViews = new DigitView[6];

    public VerificationCodeInput(View root) {
        digitViews[0] = new DigitView(root.findViewById(R.id.netease_mpay__verification_code_number_0));
        digitViews[1] = new DigitView(root.findViewById(R.id.netease_mpay__verification_code_number_1));
        digitViews[2] = new DigitView(root.findViewById(R.id.netease_mpay__verification_code_number_2));
        digitViews[3] = new DigitView(root.findViewById(R.id.netease_mpay__verification_code_number_3));
        digitViews[4] = new DigitView(root.findViewById(R.id.netease_mpay__verification_code_number_4));
        digitViews[5] = new DigitView(root.findViewById(R.id.netease_mpay__verification_code_number_5));

        editor = root.findViewById(R.id.netease_mpay__editor);
        // 设置不显示光标
        editor.setCursorVisible(false);
        // 取消焦点
        editor.clearFocus();
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        //输入框监听删除事件
        editor.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete is handled here: the last character is dropped and the boxes are updated,
                // then the shorter code is written back. The afterTextChanged that follows sees
                // equal text and returns early. The event is consumed even when the code is empty.
                if (KeyEvent.ACTION_DOWN == event.getAction() && KeyEvent.KEYCODE_DEL == keyCode) {
                    if (!TextUtils.isEmpty(currentCode)) {
                        // Clearing submitted lets retyping the last digit fire onCodeComplete
                        // again.
                        submitted = false;
                        String code = CodecUtil.substring(
                                currentCode, 0, currentCode.length() - 1);
                        onCodeChanged(code);
                        editor.setText(currentCode);
                    }
                    //重要，消费了事件
                    return true;
                }
                return false;
            }
        });
        //监听EditText的一个点击事件，只需要将EditText设置监听即可
        editor.setOnEditorActionListener(new UiUtils.EditorActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a second submission after the sixth digit has already triggered
                // completion.
                if(submitted) {
                    return;
                }
                String code = editor.getText().toString();
                // Example: "1234" calls onIncomplete and "123456" submits; the raw editor text is
                // checked, so seven characters also calls onIncomplete.
                if(!TextUtils.isEmpty(code) && 6 == code.length()) {
                    submitted = true;
                    onCodeComplete(code);
                } else {
                    onIncomplete();
                }
            }
        }));

        editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reported only when a saved code exists, and again on each focus gain.
                if (hasFocus && !TextUtils.isEmpty(savedCode)) {
                    Context context = v.getContext();
                    AnalyticsReporter.getInstance().reportActivityEvent(context, savedCode);
                }
            }
        });

        reset();
    }

    private void onCodeChanged(String newCode) {
        // This equality check ends the loop started by setText in the delete handler and skips
        // notifications for unchanged text.
        if (TextUtils.equals(newCode, currentCode)) {
            return;
        }
        currentCode = fillDigits(newCode);
        // Example: typing the sixth digit fires once; a seventh character is cut back to the same
        // six, and because submitted is still set, nothing fires.
        if (!submitted && 6 == currentCode.length()) {
            submitted = true;
            // When the editor is an ExpandEditText, stopExpand is called before the completion
            // callback.
            if (editor != null && editor instanceof ExpandEditText) {
                ExpandEditText ed = (ExpandEditText) editor;
                ed.stopExpand();
            }

            onCodeComplete(currentCode);
        }
    }

    private String fillDigits(String code) {
        // Example: "12" fills boxes 0 and 1 with digits, shows placeholders in boxes 2 to 5, and
        // returns "12"; "1234567" fills all six boxes and returns "123456".
        int len = code.length() < 6 ? code.length() : 6;
        int i = 0;
        for (; i < len; i++) {
            digitViews[i].showDigit(code.charAt(i));
        }

        for (; i < 6; i++) {
            digitViews[i].showPlaceholder();
        }

        return TextUtils.isEmpty(code) ? "" : CodecUtil.substring(code, 0, len);
    }

    public void reset() {
        submitted = false;
        // currentCode is cleared before setText, so the watcher's call with "" matches it and does
        // nothing more.
        currentCode = fillDigits("");
        editor.setText("");
    }

    public void setSavedCode(String code) {
        savedCode = code;
    }

    public abstract void onIncomplete();

    public abstract void onCodeComplete(String code);
}
