/*
 * Opens the privacy policy page through UrlOpener, using the fragment's host activity, when the
 * linked text is tapped. It also colours the link "#FA483E".
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** The privacy-policy link in the agreement text of UserAgreementFragment. */
public final class UserPolicyLinkSpan extends ClickableSpan {
   public final UserAgreementFragment fragment;

   public UserPolicyLinkSpan(UserAgreementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(@NonNull View widget) {
      // requireActivity throws IllegalStateException if the fragment is detached when the tap
      // arrives.
      UrlOpener.openPolicyPage(this.fragment.requireActivity(), "https://portal.example/static/privacy.html");
   }

   @Override
   public final void updateDrawState(@NonNull TextPaint paint) {
      // super is not called, so only the colour changes and the span applies no underline of its
      // own.
      paint.setColor(Color.parseColor("#FA483E"));
   }
}
