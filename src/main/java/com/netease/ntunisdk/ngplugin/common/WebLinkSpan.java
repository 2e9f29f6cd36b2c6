/*
 * Text span that, on click, opens its URL through an implicit intent with action
 * "kol.action.WebActivity" and the URL in the "url" extra, started from the application context
 * from PharosLog. It paints its text in the color_0075FF resource.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.kolcommon.R;

public final class WebLinkSpan extends ClickableSpan {
    public final String url;

    public WebLinkSpan(String url) {
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(@NonNull View view) {
        Intent intent = new Intent();
        intent.setAction("kol.action.WebActivity");
        intent.addCategory("android.intent.category.DEFAULT");
        // The receiving screen reads the address from the "url" extra.
        intent.putExtra("url", this.url);
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the
        // application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = PharosLog.Companion.getAppContext();
        context.startActivity(intent);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        Context context = PharosLog.Companion.getAppContext();
        textPaint.setColor(context.getResources().getColor(R.color.color_0075FF));
    }
}
