/*
 * Adds email normalization to EditTextHelper and leaves normalizeAndGetText to subclasses.
 */
package com.netease.mpay.view.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.netease.mpay.widget.CodecUtil;

import org.json.JSONObject;

public  abstract class EmailTextHelper extends EditTextHelper {
    @Nullable
    private JSONObject accountInfo;

    public EmailTextHelper(EditText editText, View clearButton, View.OnClickListener listener, JSONObject accountInfo) {
        super(editText, clearButton, listener);
        this.accountInfo = accountInfo;
    }

    @Override
    public String normalizeText(String text) {
        // Blank input becomes empty. Otherwise the text is escaped using the nullable accountInfo
        // and given a fixed default domain when it has no '@'. It is then trimmed and stripped of
        // every space.
        if (TextUtils.isEmpty(text.trim())) {
            return "";
        } else {
            String userName = CodecUtil.escape(text, accountInfo);
            if (!userName.contains("@")) {
                userName = userName + "@163.com";
            }
            userName = userName.trim().replace(" ", "");
            return userName;
        }
    }

    /**
     * @return the input text after it has been replaced by its normalized form
     */
    public abstract String normalizeAndGetText();
}
