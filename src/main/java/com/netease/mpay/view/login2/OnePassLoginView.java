/*
 * Drives a one-step login page that shows a single account and a login button, gated by a privacy
 * agreement. render() fills in the avatar, account name and button texts, then bindPrivacy()
 * builds the agreement sentence and checkbox. A login click either logs in at once or goes through
 * requirePrivacy(), which may show a dialog and runs the login only after agreement.
 * updateAgreed() only reports changes to OnePassLoginActions and never writes the agreed field.
 * The static ...For and getter methods expose private members of a given instance to outside
 * callers.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.task.PrivacyAlertDialog;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.view.widget.PrivacyTipPopup;
import com.netease.mpay.view.widget.ToggleClickListener;
import com.netease.mpay.AlipayOneStepPayHandler.DirectLoadRegistry;
import com.netease.mpay.widget.ClickableTextHelper;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

public class OnePassLoginView extends BaseLoginView<OnePassLoginView.OnePassLoginData, OnePassLoginView.OnePassLoginActions> {
    /**
     * Set on each render() from AppModeHelper for the bind type and read by requirePrivacy(); no
     * other code here writes it.
     */
    private boolean agreed;
    private ToggleClickListener agreeCheckbox;
    private PrivacyTipPopup privacyTip;
    private View privacyContent;

    /**
     * Input for the page. Its getters are static and take the instance, so calls like
     * initData.getAccountName(initData) pass the same object twice.
     */
    public static class OnePassLoginData {
        private String accountName;
        private String userRuleText;
        private String serviceRuleText;
        private int bindType;

        public OnePassLoginData(String accountName, String userRuleText, String serviceRuleText, int bindType) {
            this.accountName = accountName;
            this.userRuleText = userRuleText;
            this.serviceRuleText = serviceRuleText;
            this.bindType = bindType;
        }

        public static int getBindType(OnePassLoginData thiz) {
            return thiz.bindType;
        }

        public static String getAccountName(OnePassLoginData thiz) {
            return thiz.accountName;
        }

        public static String getUserRuleText(OnePassLoginData thiz) {
            return thiz.userRuleText;
        }

        public static String getServiceRuleText(OnePassLoginData thiz) {
            return thiz.serviceRuleText;
        }
    }

    public interface OnePassLoginActions extends AccountPageListener {
        void onOtherLoginClicked();

        void showAvatar(ImageView avatarView);

        void onLoginClicked(String accountName);

        void onAgreeChanged(boolean agreed);

        void onUserRuleClicked();

        void onServiceRuleClicked();

        void onPrivacyClicked(String rule);
    }

    public OnePassLoginView(Activity activity, OnePassLoginData initData, OnePassLoginActions viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_one_pass), initData, viewInterface);
    }

    /**
     * Must run before any click on the login button, because that listener reads agreeCheckbox;
     * render() calls it for that reason.
     */
    private void bindPrivacy() {
        privacyContent = rootView.findViewById(R.id.netease_mpay__privacy_checkbox_content);
        // Shared by the checkbox row and the rule text, so tapping either one runs the same logic
        // against agreeCheckbox.
        DebouncedClickListener toggleCheckListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                agreeCheckbox.setContentVisible(!agreeCheckbox.isRapidClick());
                updateAgreed(agreeCheckbox.isRapidClick());
            }
        };
        privacyContent.setOnClickListener(toggleCheckListener);

        TextView ruleText = (TextView) rootView.findViewById(R.id.netease_mpay__agree_rule);
        ruleText.setOnClickListener(toggleCheckListener);
        ruleText.setHighlightColor(Color.TRANSPARENT);
        // false selects the inline colour; the dialog path passes true.
        renderPrivacyText(ruleText, false);

        View selected = rootView.findViewById(R.id.netease_mpay__rule_selected);
        View unselected = rootView.findViewById(R.id.netease_mpay__rule_unselected);
        // Starts unselected. Its toggle callback forwards the new state to the actions and leaves
        // the agreed field untouched.
        agreeCheckbox = new ToggleClickListener(selected, unselected, false).setToggleListener(new ToggleClickListener.ToggleListener() {
            @Override
            public void onToggle(boolean isSelected) {
                updateAgreed(isSelected);
            }
        });

        // Anchored to the rule text; only the layout listener added in render() shows or hides it.
        privacyTip = new PrivacyTipPopup(activity, ruleText);
    }

    /**
     * Hides the checkbox content each time the page appears. The null check covers a root that
     * never rendered, where bindPrivacy() never ran.
     */
    @Override
    public void show() {
        super.show();
        if (agreeCheckbox != null) {
            agreeCheckbox.setContentVisible(false);
        }
    }

    @Override
    public void render() {
        agreed = AppModeHelper.mode.isPrivacyRequired(initData.getBindType(initData));

        ImageView avatarIcon = (ImageView) rootView.findViewById(R.id.netease_mpay__account_icon);
        viewInterface.showAvatar(avatarIcon);

        TextView mobileView = (TextView) rootView.findViewById(R.id.netease_mpay__account);
        mobileView.setText(initData.getAccountName(initData));

        Button loginButton = (Button) rootView.findViewById(R.id.netease_mpay__login);
        loginButton.setText(SdkContext.getInstance().isRoleBindLoginScene() ? R.string.netease_mpay__confirm_bind : R.string.netease_mpay__confirm_login);
        // Logs in directly when agreeCheckbox.isRapidClick() is true; otherwise the login is
        // wrapped in requirePrivacy() and runs only if that path accepts it.
        loginButton.setOnClickListener(new DebouncedClickListener() {
            private void performLogin() {
                viewInterface.onLoginClicked(initData.getAccountName(initData));
            }

            @Override
            public void onValidClick(View v) {
                if (agreeCheckbox.isRapidClick()) {
                    performLogin();
                } else {
                    requirePrivacy(() -> {
                        performLogin();
                    });
                }
            }
        });

        TextView loginWithOther = (TextView) rootView.findViewById(R.id.netease_mpay__login_with_other);
        loginWithOther.setText(SdkContext.getInstance().isRoleBindLoginScene() ? R.string.netease_mpay__bind_other_channel : R.string.netease_mpay__login_with_other_accounts);
        loginWithOther.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onOtherLoginClicked();
            }
        });

        bindPrivacy();

        // Added only when agreed is true and never removed, so it runs on every layout pass. The
        // tip shows while the root is visible and agreeCheckbox.isRapidClick() is false, and is
        // hidden in every other case.
        if (agreed) {
            privacyContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (rootView != null && agreeCheckbox != null) {
                        if (rootView.getVisibility() == View.VISIBLE && !agreeCheckbox.isRapidClick()) {
                            Logger2.log("OnePassLoginView renderLayout mLoginPrivacyTip.show();");
                            privacyTip.show();
                        } else {
                            Logger2.log("OnePassLoginView renderLayout mLoginPrivacyTip.dismiss();");
                            privacyTip.hide();
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the sentence as prefix, optional user rule text and separator, privacy rule text,
     * separator, then service rule text, with a clickable span over each rule part. Each span runs
     * from the length before the append to the length after it; a 6-character prefix followed by a
     * 4-character user rule text gives a span from 6 to 10. When the user rule text is empty, both
     * it and its separator are left out.
     */
    private void renderPrivacyText(TextView textView, boolean isNormalTheme) {
        // true, used by the dialog, picks font_h5; false, used inline, picks font_h13.
        int spanColor = UiUtils.resolveColor(activity, isNormalTheme ?
                R.color.netease_mpay__font_h5 : R.color.netease_mpay__font_h13, true);

        ArrayList<ClickableTextHelper.SpanApplier> links = new ArrayList<>();
        StringBuilder ruleText = new StringBuilder(PluginHelper.getString(activity, R.string.netease_mpay__privacy_agreed));
        int start = ruleText.length();
        if (!TextUtils.isEmpty(initData.getUserRuleText(initData))) {
            ruleText.append(initData.getUserRuleText(initData));
            links.add(new ClickableTextHelper.SpanRange(start, ruleText.length(), spanColor,
                    new PrivacyLinkClick(1)));

            ruleText.append(PluginHelper.getString(activity, R.string.netease_mpay__ji));
        }

        start = ruleText.length();
        ruleText.append(PluginHelper.getString(activity, R.string.netease_mpay__privacy_rule_text));
        links.add(new ClickableTextHelper.SpanRange(start, ruleText.length(), spanColor,
                new PrivacyLinkClick(3)));

        ruleText.append(PluginHelper.getString(activity, R.string.netease_mpay__ji));

        start = ruleText.length();
        ruleText.append(PluginHelper.getString(activity, R.string.netease_mpay__service_rule_text));
        links.add(new ClickableTextHelper.SpanRange(start, ruleText.length(), spanColor,
                new PrivacyLinkClick(2)));

        ClickableTextHelper.setLinkText(textView, ruleText.toString(), links);
    }

    /**
     * Without agreement it shows a prompt and drops next. With agreement it opens a dialog: on
     * agree it shows the checkbox content, reports true and runs next; on refuse nothing happens,
     * so next never runs.
     */
    private void requirePrivacy(@NonNull Runnable next) {
        if (!agreed) {
            viewInterface.showMessage(PluginHelper.getString(activity, R.string.netease_mpay__agree_rule_to_login));
            return;
        }

        new PrivacyAlertDialog(activity, new PrivacyAlertDialog.PrivacyAlertListener() {
            @Override
            public void onAgree() {
                agreeCheckbox.setContentVisible(true);
                updateAgreed(true);
                next.run();
            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void bindMessage(TextView textView) {
                // The dialog reuses the same sentence and links, in the normal-theme colour.
                renderPrivacyText(textView, true);
            }
        }).show();
    }

    private void updateAgreed(boolean isAgreed) {
        viewInterface.onAgreeChanged(isAgreed);
    }

    /**
     * Sends a tap on a rule span to the action picked by linkType, whose values are assigned in
     * renderPrivacyText(); any other value does nothing.
     */
    public class PrivacyLinkClick extends DebouncedClickListener {
        private final int linkType;

        private PrivacyLinkClick(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public void onValidClick(View v) {
            if (viewInterface == null) return;
            if (1 == linkType) {
                DirectLoadRegistry.markDirectLoad(initData.getServiceRuleText(initData));
                viewInterface.onPrivacyClicked(initData.getServiceRuleText(initData));
            } else if (2 == linkType) {
                viewInterface.onServiceRuleClicked();
            } else if (3 == linkType) {
                viewInterface.onUserRuleClicked();
            }
        }
    }

    /**
     * Static forwarders for outside callers; each takes the instance explicitly and calls the
     * private member of the same name.
     */
    public static void updateAgreedFor(OnePassLoginView thiz, boolean agreed) {
        thiz.updateAgreed(agreed);
    }

    public static void requirePrivacyFor(OnePassLoginView thiz, Runnable next) {
        thiz.requirePrivacy(next);
    }

    public static void renderPrivacyTextFor(OnePassLoginView thiz, TextView textView, boolean isNormalTheme) {
        thiz.renderPrivacyText(textView, isNormalTheme);
    }

    /**
     * Like getPrivacyTip, returns null until render() has run bindPrivacy() on that instance.
     */
    public static ToggleClickListener getAgreeCheckbox(OnePassLoginView thiz) {
        return thiz.agreeCheckbox;
    }

    public static PrivacyTipPopup getPrivacyTip(OnePassLoginView thiz) {
        return thiz.privacyTip;
    }
}
