package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the policy tips text with four tappable links, each opening its own page, plus a tappable
 * explanation and the button handlers.
 */
public class UserAgreementFragment extends BaseUsageFragment {
    public static final int DEFAULT_TAB = 0;
    public FragmentManager fragmentManager;
    public UserAgreementBinding binding;
    public Fragment protocolFragment;
    public int mode = 1;

    public UserAgreementFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View inflate = layoutInflater.inflate(2131558720, viewGroup, false);
        // The binding is created from the already inflated view, so layout and binding share one
        // view tree.
        this.binding = (UserAgreementBinding) DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        // Null when no fragment tagged "userProtocol" has been added.
        this.protocolFragment = supportFragmentManager.findFragmentByTag("userProtocol");
        String tips = getString(2131888383);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
        // Each span draws its text in the same red and opens a different policy page.
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View widget) {
                UrlOpener.openPolicyPage(UserAgreementFragment.this.requireActivity(), "https://app.example/static/userAgreement.html");
            }

            @Override // android.text.style.CharacterStyle
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(Color.parseColor("#FA483E"));
            }
        };
        ClickableSpan legalSpan = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View widget) {
                UrlOpener.openPolicyPage(UserAgreementFragment.this.requireActivity(), "https://app.example/static/legal.html");
            }

            @Override // android.text.style.CharacterStyle
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(Color.parseColor("#FA483E"));
            }
        };
        ClickableSpan childrenSpan = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View widget) {
                UrlOpener.openPolicyPage(UserAgreementFragment.this.requireActivity(), "https://app.example/static/children.html");
            }

            @Override // android.text.style.CharacterStyle
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(Color.parseColor("#FA483E"));
            }
        };
        ClickableSpan otherSpan = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View widget) {
                UrlOpener.openPolicyPage(UserAgreementFragment.this.requireActivity(), "https://app.example/static/other.html");
            }

            @Override // android.text.style.CharacterStyle
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(Color.parseColor("#FA483E"));
            }
        };
        String agreementText = getString(2131888380);
        // Each link range comes from searching the tips text for that link's label, and only the
        // first match is linked. A label that is missing gives -1, and setSpan then throws
        // IndexOutOfBoundsException.
        int agreementStart = tips.indexOf(agreementText);
        String legalText = getString(2131888381);
        int legalStart = tips.indexOf(legalText);
        String childrenText = getString(2131888379);
        int childrenStart = tips.indexOf(childrenText);
        String otherText = getString(2131888384);
        int otherStart = tips.indexOf(otherText);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a span's edges is not
        // absorbed into the link.
        spannableStringBuilder.setSpan(agreementSpan, agreementStart, agreementText.length() + agreementStart, 33);
        spannableStringBuilder.setSpan(legalSpan, legalStart, legalText.length() + legalStart, 33);
        spannableStringBuilder.setSpan(childrenSpan, childrenStart, childrenText.length() + childrenStart, 33);
        spannableStringBuilder.setSpan(otherSpan, otherStart, otherText.length() + otherStart, 33);
        String explanation = getString(2131888382);
        SpannableStringBuilder explanationBuilder = new SpannableStringBuilder(explanation);
        // Only the first character of the explanation gets this span.
        explanationBuilder.setSpan(new TextLinkSpan(requireContext(), 2131689948), 0, 1, 33);
        this.binding.tvPolicyTips.setText(spannableStringBuilder);
        // ClickableSpan only receives taps with LinkMovementMethod set. A highlight color of 0 is
        // transparent, so a tapped link gets no background flash.
        this.binding.tvPolicyTips.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tvPolicyTips.setHighlightColor(0);
        this.binding.tvPolicyExplanation.setText(explanationBuilder);
        this.binding.tvPolicyExplanation.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tvPolicyExplanation.setHighlightColor(0);
        this.binding.primaryButton.setOnClickListener(new SwitchClickListener2(this, 12));
        this.binding.contentPanel.setOnClickListener(new ClickHandler3(0));
        this.binding.secondaryButton.setOnClickListener(new ClickHandler5(this, 14));
    }

    public UserAgreementFragment(int i) {
    }
}
