/*
 * Holds the settings screen's views as typed public fields, one per id, each set once by the
 * constructor. ConfigurationSendBindingImpl finds the views and passes them in positional order.
 * Most of the thirty-two parameters are plain View, so two swapped arguments still compile and
 * bind the wrong views; the argument order must match the field order exactly. Only cacheSizeText
 * and phoneText are TextView, personalRecommendCheck is a CheckBox and recommendSwitch is a
 * CustomSwitch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.CustomSwitch;

/** Binding of the settings screen (configuration_send) as ConfigurationSendActivity and its listeners and observers read it. */
public abstract class ConfigurationSendBinding extends ViewDataBinding {

    @NonNull
    public final View aboutView;

    @NonNull
    public final View accountView;

    /**
     * Declared as TextView, so text can be set on it without a cast.
     */
    @NonNull
    public final TextView cacheSizeText;

    @NonNull
    public final View cancelAccountView;

    @NonNull
    public final View clearCacheView;

    @NonNull
    public final View clickRouterView;

    @NonNull
    public final View complaintView;

    @NonNull
    public final View contactView;

    @NonNull
    public final View devModeView;

    @NonNull
    public final View feedbackView;

    @NonNull
    public final View helpView;

    @NonNull
    public final View loggedInLayout;

    @NonNull
    public final View loginView;

    @NonNull
    public final View logoutButton;

    @NonNull
    public final View logoutView;

    @NonNull
    public final View opinionFeedbackView;

    @NonNull
    public final View permissionView;

    /**
     * Declared as a CheckBox, so its checked state can be read and set directly.
     */
    @NonNull
    public final CheckBox personalRecommendCheck;

    @NonNull
    public final View personalRecommendDesc;

    @NonNull
    public final View personalRecommendTip;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final View policyView;

    @NonNull
    public final View privacyView;

    /**
     * Typed as the project's CustomSwitch rather than a platform switch, so callers use that
     * class's API.
     */
    @NonNull
    public final CustomSwitch recommendSwitch;

    @NonNull
    public final View sendEntryView;

    @NonNull
    public final View sendStatusView;

    @NonNull
    public final View sessionPanel;

    @NonNull
    public final View sessionView;

    @NonNull
    public final View shareView;

    @NonNull
    public final View statusView;

    @NonNull
    public final View userAgreementView;

    @NonNull
    public final View versionView;

    /**
     * The parameters follow the field order, and the subclass fills them from binding slots 1 to
     * 32 in that same sequence.
     */
    protected ConfigurationSendBinding(Object bindingComponent, View root, View aboutView, View accountView, TextView cacheSizeText, View cancelAccountView, View clearCacheView, View clickRouterView, View complaintView, View contactView, View devModeView, View feedbackView, View helpView, View loggedInLayout, View loginView, View logoutButton, View logoutView, View opinionFeedbackView, View permissionView, CheckBox personalRecommendCheck, View personalRecommendDesc, View personalRecommendTip, TextView phoneText, View policyView, View privacyView, CustomSwitch recommendSwitch, View sendEntryView, View sendStatusView, View sessionPanel, View sessionView, View shareView, View statusView, View userAgreementView, View versionView) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange in the subclass always returning false.
        super(bindingComponent, root, 0);
        this.aboutView = aboutView;
        this.accountView = accountView;
        this.cacheSizeText = cacheSizeText;
        this.cancelAccountView = cancelAccountView;
        this.clearCacheView = clearCacheView;
        this.clickRouterView = clickRouterView;
        this.complaintView = complaintView;
        this.contactView = contactView;
        this.devModeView = devModeView;
        this.feedbackView = feedbackView;
        this.helpView = helpView;
        this.loggedInLayout = loggedInLayout;
        this.loginView = loginView;
        this.logoutButton = logoutButton;
        this.logoutView = logoutView;
        this.opinionFeedbackView = opinionFeedbackView;
        this.permissionView = permissionView;
        this.personalRecommendCheck = personalRecommendCheck;
        this.personalRecommendDesc = personalRecommendDesc;
        this.personalRecommendTip = personalRecommendTip;
        this.phoneText = phoneText;
        this.policyView = policyView;
        this.privacyView = privacyView;
        this.recommendSwitch = recommendSwitch;
        this.sendEntryView = sendEntryView;
        this.sendStatusView = sendStatusView;
        this.sessionPanel = sessionPanel;
        this.sessionView = sessionView;
        this.shareView = shareView;
        this.statusView = statusView;
        this.userAgreementView = userAgreementView;
        this.versionView = versionView;
    }
}
