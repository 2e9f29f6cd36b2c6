/*
 * Fragment for the user-agreement screen. onCreateView inflates and data-binds the layout.
 * onViewCreated then turns four phrases inside a tips string into colored links that open policy
 * pages, puts an info-icon span over the first character of an explanation string, and attaches
 * click listeners to two buttons and the content panel. The binding is set in onCreateView and
 * used in onViewCreated, which relies on the framework calling them in that order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class UserAgreementFragment extends BaseUsageFragment {
    public static final int DEFAULT_TAB = 0;
    public FragmentManager fragmentManager;
    public UserAgreementBinding binding;
    public Fragment protocolFragment;
    public int mode = 1;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public UserAgreementFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Only delegates to the base class.
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.layout_user_agreement_fragment, viewGroup, false);
        // Binds the already inflated view. Until this runs, binding is null, and onViewCreated
        // dereferences it.
        this.binding = (UserAgreementBinding) DataBindingUtil.bind(view);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Uses the host activity's fragment manager, not a child manager. findFragmentByTag yields
        // null when no fragment carries the userProtocol tag.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        this.protocolFragment = supportFragmentManager.findFragmentByTag("userProtocol");
        String tips = getString(R.string.tips_08ff);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
        // Each span opens its own policy page in UrlOpener. updateDrawState is overridden without
        // calling super, so the link gets the fixed color but not the default underline or link
        // color.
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
        String agreementText = getString(R.string.agreement_text);
        // Each phrase must occur in tips. indexOf returns -1 otherwise, and setSpan then throws
        // IndexOutOfBoundsException. Only the first occurrence becomes a link. Example: tips "Read
        // A and B" with phrase "B" gives start 11 and end 12.
        int agreementStart = tips.indexOf(agreementText);
        String legalText = getString(R.string.legal_text);
        int legalStart = tips.indexOf(legalText);
        String childrenText = getString(R.string.children_text);
        int childrenStart = tips.indexOf(childrenText);
        String otherText = getString(R.string.other_text);
        int otherStart = tips.indexOf(otherText);
        // The spans are exclusive at both ends, so text inserted at a span's edges is not
        // absorbed into the link.
        spannableStringBuilder.setSpan(agreementSpan, agreementStart, agreementText.length() + agreementStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(legalSpan, legalStart, legalText.length() + legalStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(childrenSpan, childrenStart, childrenText.length() + childrenStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(otherSpan, otherStart, otherText.length() + otherStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String explanation = getString(R.string.explanation);
        SpannableStringBuilder explanationBuilder = new SpannableStringBuilder(explanation);
        // Covers only the first character, so explanation must be non-empty or setSpan throws.
        explanationBuilder.setSpan(new TextLinkSpan(requireContext(), R.mipmap.info), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.tvPolicyTips.setText(spannableStringBuilder);
        // ClickableSpan only receives taps with LinkMovementMethod set. A transparent highlight
        // means a tapped link gets no background flash.
        this.binding.tvPolicyTips.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tvPolicyTips.setHighlightColor(Color.TRANSPARENT);
        // The explanation view gets the same tap handling and transparent highlight as the tips
        // view, so its span can receive clicks.
        this.binding.tvPolicyExplanation.setText(explanationBuilder);
        this.binding.tvPolicyExplanation.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tvPolicyExplanation.setHighlightColor(Color.TRANSPARENT);
        // The button listeners receive this fragment plus a numeric selector. The content panel's
        // handler gets only 0 and no fragment reference.
        this.binding.primaryButton.setOnClickListener(new SwitchClickListener2(this, 12));
        this.binding.contentPanel.setOnClickListener(new ClickHandler3(0));
        this.binding.secondaryButton.setOnClickListener(new ClickHandler5(this, 14));
    }

    /**
     * The argument is ignored. Fields keep their defaults, including mode at 1, exactly as with
     * the no-argument constructor.
     */
    public UserAgreementFragment(int i) {
    }
}
