/*
 * Clickable text span that opens the fixed legal policy page on behalf of a user agreement
 * fragment.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class LegalLinkSpan extends ClickableSpan {
   public final UserAgreementFragment fragment;

   public LegalLinkSpan(UserAgreementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(@NonNull View widget) {
      // requireActivity throws IllegalStateException once the fragment is detached, so a click
      // after detach fails instead of opening the page.
      UrlOpener.openPolicyPage(this.fragment.requireActivity(), "https://legal.example/static/legal.html");
   }

   @Override
   public final void updateDrawState(@NonNull TextPaint paint) {
      // Only the text color is set; super is not called, so the default link color and underline
      // are not applied.
      paint.setColor(Color.parseColor("#FA483E"));
   }
}
