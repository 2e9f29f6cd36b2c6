/*
 * Variant of ExpandEditText whose landscape dialog is an EmailAutoCompletePopup given domain
 * suggestions from the autoCompleteDomain XML attribute; the parent's init calls createDialog only
 * in landscape.
 */
package com.netease.mpay.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.netease.mpay.Logger2;

// 支持邮箱扩展插件的输入框
public class ExpandEmailEditText extends ExpandEditText {

    public ExpandEmailEditText(Context context) {
        super(context);
    }

    public ExpandEmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpandEmailEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FloatEditorDialog createDialog(Context ctx, AttributeSet attrs, int maxInputLength) {
        String[] domains = null;

        try {
            // The attribute is split on commas, e.g. "x,y" gives two domains; a missing attribute
            // or a failed read leaves domains null.
            String attr = attrs != null ? attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "autoCompleteDomain") : null;
            domains = attr != null ? attr.split(",") : null;
        } catch (Exception e) {
            Logger2.log(e);
        }

        return new EmailAutoCompletePopup(ctx, this, maxInputLength, domains);
    }

}
