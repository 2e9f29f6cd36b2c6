/*
 * Drives the main login screen. A router (LoginPageFactory) switches between sub-pages identified
 * by LoginPageType codes, a page queue records the current page, and one privacy-agreement
 * checkbox is shared by all sub-pages. bindContent chooses the first sub-page from LoginData, and
 * later calls such as showPage, switchMobilePage or onVerifyDone move between sub-pages. Each move
 * goes through applyPageVisibility, which switches the router, sets the go-back button and shows
 * or hides the privacy box, and then the page is pushed onto the queue. Actions that need consent
 * are passed to runAfterPrivacy.
 */
package com.netease.mpay.view.login.page;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.task.PrivacyAlertDialog;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login2.BaseLoginView;
import com.netease.mpay.view.login2.PasswordLoginPage;
import com.netease.mpay.view.widget.PrivacyTipPopup;
import com.netease.mpay.view.widget.ToggleClickListener;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.ClickableTextHelper;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

public class LoginPage extends BasePage<LoginData, LoginView> {

    // Receives the click on the service-rule link of the detailed privacy text.
    public interface ServiceRuleListener {
        void onOpenServiceRule();
    }

    @NonNull
    private final LoginPageFactory pageRouter;
    @NonNull
    private final PageQueue pageState;
    /**
     * Set in bindContent from the app mode for data.appId. It decides whether the floating privacy
     * tip is wired up and which branch runAfterPrivacy takes.
     */
    private boolean needPrivacyTip;
    private View privacyContainer;
    private PrivacyTipPopup privacyTip;
    /**
     * Created in initPrivacy, so isPrivacyChecked, the agree path of runAfterPrivacy and the
     * layout listener all rely on bindContent having run first.
     */
    ToggleClickListener privacyCheckBox;
    /**
     * Set together with loginFlow by setLoginFlow, just before the verify page is shown.
     */
    String mobile;
    VerifyListener loginFlow;

    /**
     * The router receives this page. No views are touched here, since the layout only exists after
     * initView.
     */
    public LoginPage(Activity activity, LoginData data, LoginView callback, AgeTipsIconHelper.AgeTipsConfig config) {
        super(activity, data, callback, R.layout.netease_mpay__login, config);
        pageRouter = new LoginPageFactory(this);
        pageState = new PageQueue();
    }

    private void initPrivacy() {
        privacyContainer = activity.findViewById(R.id.netease_mpay__privacy_checkbox_content);
        // The listener reads privacyCheckBox only when clicked, so it works even though the field
        // is assigned a few lines below. It passes the negation of isRapidClick to
        // setContentVisible, then reports isRapidClick, read after that call, to the controller as
        // the agreement state.
        DebouncedClickListener clickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                privacyCheckBox.setContentVisible(!privacyCheckBox.isRapidClick());
                setLoadingVisible(privacyCheckBox.isRapidClick());
            }
        };
        privacyContainer.setOnClickListener(clickListener);
        TextView rule = privacyContainer.findViewById(R.id.netease_mpay__privacy_rule);
        rule.setOnClickListener(clickListener);
        rule.setHighlightColor(Color.TRANSPARENT);
        // Short form: only the agree prefix and the privacy-rule link, with no service-rule link
        // and no trailing period.
        applyPrivacyText(rule, false, false, null);
        watchTextOverflow(rule);
        View checkedRule = privacyContainer.findViewById(R.id.netease_mpay__rule_selected);
        View unCheckedRule = privacyContainer.findViewById(R.id.netease_mpay__rule_unselected);
        // Every toggle forwards the new checked state to the controller through setLoadingVisible.
        privacyCheckBox = new ToggleClickListener(checkedRule, unCheckedRule, data.serviceRuleEnabled).setToggleListener(new ToggleClickListener.ToggleListener() {
            @Override
            public void onToggle(boolean isChecked) {
                setLoadingVisible(isChecked);
            }
        });
        privacyTip = new PrivacyTipPopup(activity, rule);
    }

    /**
     * Order matters. The QR code page wins when the device supports it and the entrance config
     * enables it, then singleMode applies, then a lone entrance picks a page by its type, and last
     * come the checks for whether entrance 7 or 14 is enabled anywhere. Example: one section whose
     * first list holds a single type-7 entrance gives LOGIN_MOBILE_CHANNEL without verifyInfo and
     * LOGIN_MOBILE_ONE_PASS with it.
     */
    private LoginPageType getDefaultPage() {
        if (DeviceInfoUtil.isQrCodeSupported() && data.loginConfig.enabled) {
            return LoginPageType.LOGIN_QRCODE_LOGIN;
        } else if (data.loginConfig.singleMode) {
            return LoginPageType.LOGIN_MORE_CHANNEL_FIRST_PAGE;
        }
        EntranceButton firstItem = null;
        ArrayList<EntranceButton> firstList = data.loginConfig.getFirstList();
        // firstItem stays null unless there is exactly one section and its first list holds
        // exactly one entrance. In that case the type checks below fall through to the
        // isEntranceEnabled checks.
        if (1 == data.loginConfig.sections.size() && null != firstList && 1 == firstList.size()) {
            firstItem = firstList.get(0);
        }
        if (null != firstItem
                && 7 == firstItem.entranceType) {
            return null == data.verifyInfo ? LoginPageType.LOGIN_MOBILE_CHANNEL : LoginPageType.LOGIN_MOBILE_ONE_PASS;
        } else if (null != firstItem
                && 14 == firstItem.entranceType) {
            return LoginPageType.LOGIN_MOBILE2_CHANNEL;
        } else if (null != firstItem
                && 1 == firstItem.entranceType) {
            return LoginPageType.LOGIN_MORE_CHANNEL_FIRST_PAGE;
        } else if (null != firstItem
                && 26 == firstItem.entranceType) {
            return LoginPageType.LOGIN_DOUYIN_CLOUD;
        } else if (data.loginConfig.isEntranceEnabled(activity, 7)) {
            // The one-pass variant is chosen only while the queue has no current page and verify
            // info exists.
            return pageState.current == null && data.verifyInfo != null ? LoginPageType.LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE : LoginPageType.LOGIN_PREFER_MOBILE_FIRST_PAGE;
        } else if (data.loginConfig.isEntranceEnabled(activity, 14)) {
            return LoginPageType.LOGIN_PREFER_MOBILE2_FIRST_PAGE;
        } else {
            return LoginPageType.LOGIN_MORE_CHANNEL_FIRST_PAGE;
        }
    }

    public void refreshPage() {
        pageRouter.resumeCurrentPage();
    }

    public void showMoreChannelSecondPage() {
        showPage(LoginPageType.LOGIN_MORE_CHANNEL_SECOND_PAGE, true, true);
    }

    /**
     * The queue is cleared first, so the default page is pushed without a back step.
     */
    public void showDefaultPage() {
        pageState.clear();
        showPage(getDefaultPage(), false, true);
    }

    public void showDouyinCloud() {
        showPage(LoginPageType.LOGIN_DOUYIN_CLOUD, true, true);
    }

    /**
     * Unlike showDefaultPage, this keeps the queue and shows the go-back button.
     */
    public void showResolvedPage() {
        showPage(getDefaultPage(), true, true);
    }

    /**
     * isLast is read before next() so it reflects the queue as it stood when this method was
     * called. Only three current pages have a target: the QR code page and the one-pass first page
     * lead to LOGIN_PREFER_MOBILE_FIRST_PAGE, and LOGIN_MOBILE_ONE_PASS leads to
     * LOGIN_MOBILE_CHANNEL. From any other page nothing is shown.
     */
    public void switchMobilePage() {
        boolean back = !pageState.isLast();
        LoginPageType currentPage = pageState.next();
        LoginPageType targetPage = null;
        if (LoginPageType.LOGIN_QRCODE_LOGIN == currentPage
                || LoginPageType.LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE == currentPage) {
            targetPage = LoginPageType.LOGIN_PREFER_MOBILE_FIRST_PAGE;
        } else if (LoginPageType.LOGIN_MOBILE_ONE_PASS == currentPage) {
            targetPage = LoginPageType.LOGIN_MOBILE_CHANNEL;
        } else {
            return;
        }
        showPage(targetPage, back, true);
    }

    public boolean isQrCodeLogin() {
        return pageState.current == LoginPageType.LOGIN_QRCODE_LOGIN;
    }

    public boolean isLoginWithUser() {
        return pageState.current == LoginPageType.LOGIN_WITH_USER;
    }

    /**
     * Reaching the mock marker pushed by bindContent closes the screen with a CloseResult. Any
     * other page is shown through applyPageVisibility without being pushed again.
     */
    public void onAuthLoginBack() {
        pageState.next();
        if (pageState.current == LoginPageType.LOGIN_OUT_AUTH_LOGIN_PAGE_MOCK) {
            controller.onResult(new CloseResult());
        } else {
            applyPageVisibility(pageState.current, !pageState.isLast());
        }
    }

    public boolean needsAgreement() {
        return !pageState.isLast();
    }

    /**
     * The third argument is true only when loginConfig is non-null and has at least one section.
     */
    @NonNull
    public PasswordLoginPage.PasswordLoginData buildViewParams() {
        return new PasswordLoginPage.PasswordLoginData(data.loginPolicy, data.loginSetting, null != data.loginConfig && null != data.loginConfig.sections && data.loginConfig.sections.size() > 0);
    }

    // Hides the privacy tip popup if it is showing.
    public void dismissTip() {
        privacyTip.hide();
    }

    /**
     * Reads the same isRapidClick state that the checkbox listeners report to the controller.
     */
    public boolean isPrivacyChecked() {
        return privacyCheckBox.isRapidClick();
    }

    @Override
    public void bindContent() {
        // The base class showed go-back in initView; this container page hides it again before any
        // sub-page is shown.
        setGoBackVisible(false);
        needPrivacyTip = AppModeHelper.mode.isPrivacyRequired(data.appId);
        initPrivacy();

        // For mock logins the marker is pushed beneath the default page, and onAuthLoginBack later
        // closes the screen when it comes back to that marker.
        if (data.mockLogin) {
            pageState.push(LoginPageType.LOGIN_OUT_AUTH_LOGIN_PAGE_MOCK, true);
            showPage(getDefaultPage(), true, true);
        } else {
            // Otherwise the first page follows the saved settings: shouldShowMore gives the
            // default page, a single saved item of type 17 gives the QR code page, and anything
            // else gives the saved-user page, with no back step in any case.
            showPage(data.shouldShowMore() ? getDefaultPage()
                            : (data.isSingleChannel() ? LoginPageType.LOGIN_QRCODE_LOGIN : LoginPageType.LOGIN_WITH_USER),
                    false, true);
        }

        if (needPrivacyTip) {
            // This listener runs on every layout pass, not once, so the tip follows later changes.
            // It shows while the privacy box is visible and unchecked and hides in every other
            // case.
            privacyContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (null != privacyContainer && null != privacyCheckBox) {
                        if (privacyContainer.getVisibility() == View.VISIBLE && !privacyCheckBox.isRapidClick()) {
                            Logger2.log("LoginLayout renderLayout mLoginPrivacyTip.show();");
                            privacyTip.show();
                        } else {
                            Logger2.log("LoginLayout renderLayout mLoginPrivacyTip.dismiss();");
                            privacyTip.hide();
                        }
                    }
                }
            });
        }
    }

    /**
     * Acts only when the router's page for LOGIN_WITH_USER is a PasswordLoginPage. If the settings
     * now call for more channels it resets to the default page; otherwise it gives that page fresh
     * params and resumes it.
     */
    public void showUserLogin() {
        BaseLoginView view = pageRouter.getPage(LoginPageType.LOGIN_WITH_USER.getCode());
        if (view instanceof PasswordLoginPage) {
            if (data.shouldShowMore()) {
                showDefaultPage();
            } else {
                PasswordLoginPage userLoginPage = (PasswordLoginPage) view;
                userLoginPage.setInitData(buildViewParams());
                userLoginPage.resume();
            }
        }
    }

    /**
     * Waits for the first layout with a positive width, then removes itself so it runs only once.
     * If the measured width of the whole text is larger than the view, the view is widened to it.
     * Example: a 300 px view holding text measured at 320.5 px gets width 320.
     */
    private static void watchTextOverflow(@NonNull final TextView textView) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewWidth = textView.getWidth();
                if(viewWidth <= 0) {
                    return;
                }
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float width = textView.getPaint().measureText(textView.getText().toString());
                Logger2.log("textViewOverFlowed origin: " + viewWidth + " " + width);
                if (viewWidth < width) {
                    ViewGroup.LayoutParams lParams = textView.getLayoutParams();
                    lParams.width = (int) width;
                    Logger2.log("textViewOverFlowed new: " + lParams.width);
                    textView.setLayoutParams(lParams);
                }
            }
        });
    }

    private void setLoadingVisible(boolean loading) {
        controller.onAgreementChanged(loading);
    }

    /**
     * Builds the text in one StringBuilder and takes each link's span from the builder length
     * before and after appending, so spans stay correct whatever the lengths of the localized
     * strings. Example: a 5-char prefix and 4-char rule text give a privacy link from 5 to 9.
     * Detail mode uses another link color, adds the service-rule link only when registering, and
     * ends with a period.
     */
    private void applyPrivacyText(TextView textView, boolean showDetail, boolean isRegister, @Nullable final ServiceRuleListener listener) {
        int link = UiUtils.resolveColor(activity, showDetail ? R.color.netease_mpay__font_h5 : R.color.netease_mpay__font_h13, true);

        ArrayList<ClickableTextHelper.SpanApplier> appliers = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        String agreePrefix = PluginHelper.getString(activity, isRegister ? R.string.netease_mpay__mobile_register_privacy_agreed : R.string.netease_mpay__privacy_agreed);
        builder.append(agreePrefix);
        int start = builder.length();
        String ruleText = data.privacyRuleText;
        // Null or empty custom text falls back to the default rule string resource.
        if (TextUtils.isEmpty(ruleText)) {
            ruleText = PluginHelper.getString(activity, R.string.netease_mpay__privacy_rule_text);
        }
        builder.append(ruleText);
        appliers.add(new ClickableTextHelper.SpanRange(start, builder.length(), link, new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                controller.onPrivacyRuleClick();
            }
        }));

        if (showDetail && isRegister) {
            builder.append(PluginHelper.getString(activity, R.string.netease_mpay__and2));
            start = builder.length();
            builder.append(PluginHelper.getString(activity, R.string.netease_mpay__service_rule_text));
            appliers.add(new ClickableTextHelper.SpanRange(start, builder.length(), link, new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    // The service-rule link prefers the caller's listener and falls back to the
                    // controller.
                    if (null == listener) {
                        controller.onServiceRuleClick();
                    } else {
                        listener.onOpenServiceRule();
                    }
                }
            }));
        }

        if (showDetail) {
            builder.append(PluginHelper.getString(activity, R.string.netease_mpay__period));
        }
        ClickableTextHelper.setLinkText(textView, builder.toString(), appliers);
    }

    /**
     * Null page types are ignored. The router switches by the enum's ordinal code, so the order of
     * the LoginPageType constants matters here.
     */
    private void applyPageVisibility(LoginPageType pageType, boolean isBackUp) {
        // 根据页面类型设置隐私协议框是否显示
        if (null == pageType) {
            return;
        }
        pageRouter.switchTo(pageType.getCode());
        setGoBackVisible(isBackUp);

        // The listed pages hide the privacy box; every other page shows it.
        switch (pageType) {
            case LOGIN_MOBILE2_VERIFY:
            case LOGIN_URS_CHANNEL:
            case LOGIN_WITH_USER:
            case LOGIN_MOBILE_ONE_PASS:
            case LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE:
            case LOGIN_QRCODE_LOGIN:
                privacyContainer.setVisibility(View.GONE);
                break;
            default:
                privacyContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Visibility is applied before the push, so while switchTo runs the queue still holds the
     * previous page.
     */
    public void showPage(final LoginPageType pageType, final boolean isBackUp, final boolean select) {
        applyPageVisibility(pageType, isBackUp);
        pageState.push(pageType, select);
    }

    public void runAfterPrivacy(@NonNull Runnable target) {
        runAfterPrivacy(target, false, false, null);
    }

    public void runAfterPrivacy(@NonNull Runnable target, boolean skip) {
        runAfterPrivacy(target, skip, false, null);
    }

    /**
     * When the app mode does not require the privacy tip, only a toast asking for agreement is
     * shown and target does not run. With skip, target runs at once. Otherwise a dialog shows the
     * detailed privacy text: agreeing ticks the checkbox, reports agreement and runs target, and
     * refusing does nothing.
     */
    public void runAfterPrivacy(@NonNull final Runnable target, boolean skip, final boolean isResister, @Nullable final ServiceRuleListener listener) {
        if (!needPrivacyTip) {
            controller.showToast(PluginHelper.getString(activity, R.string.netease_mpay__agree_rule_to_login));
            return;
        }

        if (skip) {
            target.run();
            return;
        }
        PrivacyAlertDialog privacyAlertDialog = new PrivacyAlertDialog(activity, new PrivacyAlertDialog.PrivacyAlertListener() {
            @Override
            public void onAgree() {
                privacyCheckBox.setContentVisible(true);
                setLoadingVisible(true);
                target.run();
            }

            @Override
            public void onRefuse() {
            }

            @Override
            public void bindMessage(TextView textView) {
                applyPrivacyText(textView, true, isResister, listener);
            }
        });
        privacyAlertDialog.show();
    }

    public void setLoginFlow(String maskMobile, VerifyListener verifyCode) {
        mobile = maskMobile;
        loginFlow = verifyCode;
        showPage(LoginPageType.LOGIN_MOBILE2_VERIFY, true, true);
    }

    /**
     * The verify info is stored first, then the page moves to its one-pass counterpart:
     * LOGIN_PREFER_MOBILE_FIRST_PAGE goes to the one-pass first page and LOGIN_MOBILE_CHANNEL goes
     * to LOGIN_MOBILE_ONE_PASS. On any other page nothing is shown, but the info stays stored.
     */
    public void onVerifyDone(String user, String account, String password) {
        data.withVerifyInfo(user, account, password);
        boolean back = !pageState.isLast();
        LoginPageType currentPage = pageState.next();
        LoginPageType targetPage = null;
        if (LoginPageType.LOGIN_PREFER_MOBILE_FIRST_PAGE == currentPage) {
            targetPage = LoginPageType.LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE;
        } else if (LoginPageType.LOGIN_MOBILE_CHANNEL == currentPage) {
            targetPage = LoginPageType.LOGIN_MOBILE_ONE_PASS;
        } else {
            return;
        }
        showPage(targetPage, back, true);
    }
}
