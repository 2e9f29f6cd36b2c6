/*
 * Wires a password input row: the eye icon switches plain or masked text through
 * UiUtils.togglePasswordVisibility and also tells the ExpandEditText, so its landscape dialog
 * matches, while state changes made in the dialog flow back through PassPlainStateListener to
 * update the field and icons. The row starts with plain set to false.
 */
package com.netease.mpay.view.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;

import org.json.JSONObject;

public class PasswordEditText extends EditTextHelper {
    @Nullable
    JSONObject extraJson;

    public PasswordEditText(View rootView, View.OnClickListener cancelListener, JSONObject extraJson) {
        super((EditText) rootView.findViewById(R.id.netease_mpay__input), rootView.findViewById(R.id.netease_mpay__delete), cancelListener);
        this.extraJson = extraJson;

        // The layout's input must be an ExpandEditText, or this cast throws.
        final ExpandEditText input = (ExpandEditText) rootView.findViewById(R.id.netease_mpay__input);
        final View eye = rootView.findViewById(R.id.netease_mpay__icon_eye);
        final View eyeClose = rootView.findViewById(R.id.netease_mpay__icon_eye_close);
        final View eyeOpen = rootView.findViewById(R.id.netease_mpay__icon_eye_open);

        eye.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The requested state is derived from the icons: when the closed-eye icon is
                // visible the tap asks for plain text (true), otherwise for masked text (false).
                boolean isPassPlain = eyeClose.getVisibility() == View.VISIBLE;
                com.netease.mpay.widget.UiUtils.togglePasswordVisibility(editText, isPassPlain, eyeOpen, eyeClose);
                input.setPassPlain(isPassPlain);
            }
        });

        input.setOnPassPlainStateChangeListener(new PassPlainStateListener() {
            @Override
            public void onPassPlainStateChanged(boolean plain) {
                com.netease.mpay.widget.UiUtils.togglePasswordVisibility(editText, plain, eyeOpen, eyeClose);
            }
        });

        com.netease.mpay.widget.UiUtils.togglePasswordVisibility(editText, false, eyeOpen, eyeClose);
    }

    @Override
    public String normalizeText(String s) {
        // Text passes through CodecUtil.escape with extraJson, which may be null.
        return com.netease.mpay.widget.CodecUtil.escape(s, extraJson);
    }
}
