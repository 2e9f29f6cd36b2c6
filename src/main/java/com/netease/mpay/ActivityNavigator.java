/*
 * Maps each SDK page name to the PageDelegate class that implements it and launches every page
 * through a single host activity. start packs the caller's IntentData and the chosen ActivityClass
 * into an intent for MpayActivity. On the receiving side, createDelegate reads the ActivityClass
 * back from the host's intent and builds its page class by reflection. onDelegateCreated and
 * onDelegateResumed only log lifecycle steps under the delegate's class name, and Options controls
 * only the window transition of a launch.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.IntentData;

// Starts the SDK's pages: each page (ActivityClass) is a PageDelegate shown inside MpayActivity,
// which finds the page again from the intent and creates it. A page with no class in this build
// gets no delegate, and its host finishes.
public class ActivityNavigator {

    /**
     * Entries whose page class is null can still be passed to start, but createDelegate returns
     * null for them. Several entries can share one class, e.g. DouYinGetCredentialsActivity and
     * WeixinGetCredentialsActivity both map to ApiCredentialsActivity, so the class alone does not
     * tell which entry launched a page.
     */
    public enum ActivityClass {
        AlipayVerify2Activity(com.netease.mpay.realname.activity.AlipayVerifyActivity.class),
        AlipayActivity(com.netease.mpay.pay.activity.AlipayPayHandler.class),
        AppleLoginActivity(null),
        BattleNetGetCredentialsActivity(com.netease.mpay.login.activity.BattleNetAccountActivity.class),
        BattleNetLoginActivity(com.netease.mpay.login.activity.BattleNetLoginActivity.class),
        BindActivity(null),
        CBGLoginActivity(com.netease.mpay.cbg.CbgLoginActivity.class),
        ContentPermissionActivity(com.netease.mpay.GuestRecoverHandler.class),
        DaShenLoginActivity(com.netease.mpay.login.activity.DaShenLoginActivity.class),
        DouYinGetCredentialsActivity(com.netease.mpay.login.activity.ApiCredentialsActivity.class),
        DouYinLoginActivity(com.netease.mpay.login.activity.DouYinLoginActivity.class),
        DouyinPayActivity(com.netease.mpay.pay.activity.DouyinPayActivity.class),
        EcardActivity(com.netease.mpay.pay.activity.EcardPayActivity.class),
        EcardDepositActivity(com.netease.mpay.pay.activity.EcardDepositActivity.class),
        EnterMobile2Activity(com.netease.mpay.login.activity.MobileSmsLoginActivity.class),
        EnterMobileActivity(null),
        EpayActivity(null),
        ExitDialogActivity(null),
        FacebookLoginActivity(null),
        HuabeiActivity(com.netease.mpay.pay.activity.HuabeiActivity.class),
        GoogleLoginActivity(com.netease.mpay.google.GoogleLoginActivity.class),
        KKLoginActivity(com.netease.mpay.login.activity.KkLoginActivity.class),
        LoginActivity(com.netease.mpay.login.activity.LoginActivity.class),
        McardActivity(com.netease.mpay.pay.activity.McardPayActivity.class),
        McardDepositActivity(com.netease.mpay.pay.activity.McardDepositActivity.class),
        MoWangLoginActivity(com.netease.mpay.login.activity.MAuthLoginActivity.class),
        Mobile2LoginActivity(com.netease.mpay.login.activity.CaptchaLoginActivity.class),
        MobileDisabledActivity(com.netease.mpay.login.activity.MobileDisabledActivity.class),
        MobileLoginActivity(com.netease.mpay.login.activity.MobileLoginActivity.class),
        MobileRelatedLoginActivity(com.netease.mpay.login.activity.RelatedLoginActivity.class),
        MobileSetPassActivity(null),
        MobileVerifyActivity(com.netease.mpay.login.activity.SmsCaptchaPage.class),
        NetTestActivity(com.netease.mpay.NetTestActivity.class),
        OAuthPullSelfActivity(null),
        PayResult2Activity(com.netease.mpay.pay.activity.PayResultPage.class),
        PayResultActivity(com.netease.mpay.pay.activity.PayResultActivity.class),
        PermissionActivity(com.netease.mpay.PermissionPresenter.class),
        QQLoginActivity(com.netease.mpay.login.activity.QqLoginActivity.class),
        QrCodeLoginActivity(com.netease.mpay.login.activity.QrCodeLoginActivity.class),
        RegistrationActivity(com.netease.mpay.login.activity.RegisterWebActivity.class),
        RoleBindLoginActivity(null),
        ScanCodeLoginActivity(com.netease.mpay.codescanner.ScanCodeLoginPage.class),
        ScanCodePayActivity(com.netease.mpay.codescanner.ScanCodePayPage.class),
        SelectDepositAmountActivity(com.netease.mpay.pay.activity.DepositAmountActivity.class),
        SelectDepositChannelActivity(com.netease.mpay.pay.activity.DepositCheckstandActivity.class),
        SelectPayChannel2Activity(null),
        SelectPayChannelActivity(com.netease.mpay.pay.activity.CheckStandActivity.class),
        SetRealnameActivity(com.netease.mpay.realname.activity.RealnameWebActivity.class),
        SetRealnameNativeActivity(com.netease.mpay.realname.activity.SetRealnameNativeActivity.class),
        SignChannelSelectActivity(com.netease.mpay.pay.signpay.SignPayActivity.class),
        SignPayDispatchPayChannelActivity(null),
        SignPayDispatchQrCodeActivity(null),
        SignPayLoadResultActivity(com.netease.mpay.pay.signpay.SignPayResultActivity.class),
        SignPayQrCodeActivity(com.netease.mpay.pay.signpay.QrCodeSignPay.class),
        TenpayActivity(com.netease.mpay.pay.activity.TenpayActivity.class),
        UrsLoginActivity(null),
        UrsOAuthLoginActivity(null),
        UserMessageCenter2Activity(com.netease.mpay.usercenter.activity.LoginCenterPresenter.class),
        WebLinksActivity(com.netease.mpay.AlipayOneStepPayHandler.class),
        WeiboSSOLoginActivity(com.netease.mpay.login.activity.WeiboLoginActivity.class),
        WeixinGetCredentialsActivity(com.netease.mpay.login.activity.ApiCredentialsActivity.class),
        WeixinPayActivity(com.netease.mpay.pay.activity.WeixinH5PayPresenter.class),
        WeixinLoginActivity(com.netease.mpay.login.activity.WeixinLoginActivity.class),
        WxQrCodeLoginActivity(com.netease.mpay.login.activity.WxQrCodeLoginActivity.class),
        YunShanFuPayActivity(com.netease.mpay.pay.activity.YunShanFuPayPresenter.class),
        YiXinLoginActivity(com.netease.mpay.login.activity.YixinLoginActivity.class);

        /**
         * Null for pages without an implementation; otherwise the class must have a public
         * constructor taking a FragmentActivity, since createDelegate looks up exactly that one.
         */
        public final Class<? extends PageDelegate> pageClass;

        ActivityClass(Class<? extends PageDelegate> pageClass) {
            this.pageClass = pageClass;
        }

        // The page the host activity was started for, or null when it has none.
        public static PageDelegate createDelegate(FragmentActivity host) {
            // A null entry is treated the same as an entry with no class: no delegate is created.
            ActivityClass page = IntentData.getActivityClass(host.getIntent());
            if (page == null || page.pageClass == null)
                return null;
            try {
                // getConstructor throws NoSuchMethodException when there is no public
                // FragmentActivity constructor, and newInstance wraps an exception from the
                // constructor in InvocationTargetException; both are caught below.
                return page.pageClass.getConstructor(FragmentActivity.class).newInstance(host);
            } catch (Exception e) {
                Logger2.logError(e);
                return null;
            }
        }

        public static void onDelegateCreated(PageDelegate delegate) {
            Logger2.log("page created: " + delegate.getClass().getSimpleName());
        }

        /**
         * afterPause only changes the log text, e.g. a LoginActivity delegate resumed after a
         * pause logs "page resumed: LoginActivity after pause".
         */
        public static void onDelegateResumed(PageDelegate delegate, boolean afterPause) {
            Logger2.log("page resumed: " + delegate.getClass().getSimpleName() + (afterPause ? " after pause" : ""));
        }
    }

    // How a page is started: with the window transition, or without one.
    public static class Options {
        /**
         * False asks start to suppress the transition animation; a null Options leaves the default
         * animation.
         */
        public final boolean animated;

        public Options(boolean animated) {
            this.animated = animated;
        }
    }

    // Shows the page with its data in a new MpayActivity, for a result when a request code is given.
    public static void start(Activity activity, ActivityClass page, IntentData data, Options options, Integer requestCode) {
        // Every page runs in MpayActivity; which page to show travels in the intent, not in the
        // activity class.
        Intent intent = new Intent(activity, MpayActivity.class);
        // Data is optional; without it the intent carries only the page entry.
        if (data != null)
            intent.putExtras(data.toBundle());
        IntentData.putActivityClass(intent, page);
        // With a request code, the page's result comes back to the calling activity's
        // onActivityResult under that code; without one, no result is delivered.
        if (requestCode != null)
            activity.startActivityForResult(intent, requestCode);
        else
            activity.startActivity(intent);
        // overridePendingTransition(0, 0) must directly follow the start call to affect that
        // launch; zero resources mean no enter or exit animation.
        if (options != null && !options.animated)
            activity.overridePendingTransition(0, 0);
    }
}
