/*
 * Clickable span that opens its URL in a web activity through an implicit intent, unless the touch
 * was already handled as a long click. Both the click and the drawing rely on the application
 * context held by PharosLog.Companion, which must be set before the span is clicked or drawn.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.kolcommon.R;

public final class WebLinkSpan2 extends ClickableSpan {
   public final String url;

   public WebLinkSpan2(String url) {
      this.url = url;
   }

   @Override
   public final void onClick(@NonNull View view) {
      int longClickTag = R.id.handle_long_click_tag;
      Boolean handledByLongClick = (Boolean) view.getTag(longClickTag);
      // A long click already consumed this touch: reset the flag and skip the click once.
      if (handledByLongClick != null && handledByLongClick) {
         view.setTag(longClickTag, Boolean.FALSE);
         return;
      }
      // The click-span tag is set to TRUE on the view before launching, which records that this
      // span handled the click.
      view.setTag(R.id.handle_click_span_tag, Boolean.TRUE);
      Intent intent = new Intent();
      // The target activity is resolved by action and default category rather than by class, and
      // the URL travels as the "url" extra.
      intent.setAction("kol.action.WebActivity");
      intent.addCategory("android.intent.category.DEFAULT");
      intent.putExtra("url", this.url);
      // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
      // the application context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Context appContext = PharosLog.Companion.getAppContext();
      // An unset application context throws UninitializedPropertyAccessException naming
      // mAppContext, and the throw null after it is never reached.
      if (appContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAppContext");
         throw null;
      }
      appContext.startActivity(intent);
   }

   @Override
   public final void updateDrawState(@NonNull TextPaint paint) {
      Context appContext = PharosLog.Companion.getAppContext();
      if (appContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAppContext");
         throw null;
      }

      // The link color comes from the color_FF4D51 resource; super is not called, so no underline
      // is drawn.
      paint.setColor(appContext.getResources().getColor(R.color.color_FF4D51));
   }
}
