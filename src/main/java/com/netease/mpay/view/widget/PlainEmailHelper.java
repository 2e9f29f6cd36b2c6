package com.netease.mpay.view.widget;

import android.view.View;
import android.widget.EditText;

import com.netease.mpay.R;

import org.json.JSONObject;

// Email input for layouts whose email field is a plain EditText (no suggestion dropdown).
public class PlainEmailHelper extends EmailTextHelper {

    public PlainEmailHelper(View root, View.OnClickListener listener, JSONObject accountInfo) {
        super((EditText) root.findViewById(R.id.netease_mpay__urs_email), root.findViewById(R.id.netease_mpay__delete), listener, accountInfo);
    }

    @Override
    public String normalizeAndGetText() {
        // The field is rewritten with its normalized form before it is read.
        setText2(getText2());
        return editText.getText().toString();
    }
}
