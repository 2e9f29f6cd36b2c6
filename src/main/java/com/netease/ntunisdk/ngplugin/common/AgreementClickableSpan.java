/*
 * Makes a stretch of text clickable so that a tap opens a fixed user-agreement page through
 * UrlOpener, and draws that stretch in one fixed color.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class AgreementClickableSpan extends ClickableSpan {

    public final UserAgreementFragment fragment;

    public AgreementClickableSpan(final UserAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NonNull final View widget) {
        // requireActivity throws if the fragment is not attached to an activity when the tap
        // arrives.
        UrlOpener.openPolicyPage(this.fragment.requireActivity(), "https://portal.example/static/userAgreement.html");
    }

    @Override
    public final void updateDrawState(@NonNull final TextPaint ds) {
        // Does not call super, so only the color is set and the default link underline is not
        // applied.
        ds.setColor(Color.parseColor("#FA483E"));
    }

}
