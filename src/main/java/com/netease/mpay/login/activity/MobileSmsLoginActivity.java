/*
 * Shows the mobile SMS login page. A phone number entered in a MobileLoginView is checked by a
 * Mobile2LoginCheckTask; if the check succeeds, the user goes on to the second-step mobile login
 * screen, after accepting the service rules if not yet verified. Setup reads the channel 14
 * profile items, the preferred account and the reason from a PreferAccountIntent, plus age-tip
 * settings from the stored login config. Login tracing starts when the page is shown and is marked
 * done on pause or stop, which the view can also request.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.PreferAccountIntent;
import com.netease.mpay.intent.RegisterIntent;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.ResultFlags;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.task.Mobile2LoginCheckTask;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.LoginViewConfig;
import com.netease.mpay.view.login.MobileLoginView;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;

public class MobileSmsLoginActivity extends BaseLoginActivity {

    public MobileSmsLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Delegates to createIntentData, so intentData is a PreferAccountIntent, as every cast below
     * assumes.
     */
    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same done trace runs here and in onStop, so either lifecycle end records it.
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountManager activityLauncher = new AccountManager(activity, ((PreferAccountIntent) intentData).getGameId());
        // The stored login config gives the view its age-tip settings (createAgeTipsConfig).
        LoginConfig loginConfig = activityLauncher.getConfigStore().getLoginConfig();

        MobileLoginView mobileLoginView = new MobileLoginView(activity, new LoginViewConfig.Builder(LoginChannelConfig.loadConfig(activity, ((PreferAccountIntent) intentData).getGameId())
                .getChannelState(14).getProfileItems())
                .setPreferAccount(((PreferAccountIntent) intentData).preferAccount)
                .setReason(((PreferAccountIntent) intentData).reason), new MobileLoginView.Listener() {
            @Override
            public void onPhoneSubmit(final String phone) {
                // setLoginData(14, false) runs on every submit, before the empty-phone check,
                // matching the call made when the page is shown.
                SdkContext.getInstance().setLoginData(14, false);
                if (AreaPhoneInput.isOnePassEmpty(phone)) {
                    toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_mobile));
                    return;
                }
                Mobile2LoginCheckTask task = new Mobile2LoginCheckTask(activity, ((PreferAccountIntent) intentData).getGameId(), ((PreferAccountIntent) intentData).getUserType(), phone, false, new TaskCallback<ResultFlags>() {
                    @Override
                    public void onFailure(ErrorInfo err, String message) {
                        // Errors are shown as a message; the page stays.
                        toast(message);
                    }

                    @Override
                    public void onSuccess(ResultFlags resultFlags) {
                        // Verified numbers skip the dialog. Others go on only when the rules are
                        // accepted, and refusing leaves the page as it is.
                        if(resultFlags.verified) {
                            launchMobile2Login(resultFlags);
                            return;
                        }
                        new ServiceRuleDialog(activity, new ServiceRuleDialog.ServiceRuleListener() {
                            @Override
                            public void onAgree() {
                                launchMobile2Login(resultFlags);
                            }

                            @Override
                            public void onRefuse() {

                            }

                            @Override
                            public void onServiceRuleClick() {
                                // The rules link is the message carried in the check result, not a
                                // fixed target.
                                openLink(resultFlags.message);
                                AnalyticsReporter.getInstance().reportActivityEvent(activity, "service_rule");
                            }
                        }).show();
                    }

                    private void launchMobile2Login(ResultFlags resultFlags) {
                        // The PreferAccountIntent is narrowed to an AuthIntent and wrapped in a
                        // RegisterIntent together with the phone and the check flags, with request
                        // code 6.
                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.Mobile2LoginActivity,
                                new RegisterIntent(new AuthIntent((PreferAccountIntent) intentData), phone, null, LoginIntent.MobileLoginFrom.LOGIN, resultFlags), null, 6);
                    }
                });
                task.execute();
            }

            @Override
            public void onErrorMessage(String message) {
                toast(message);
            }

            @Override
            public void onStopRequested() {
                // The view's stop and pause requests run this page's own lifecycle handlers, so
                // they also record the done trace.
                onStop();
            }

            @Override
            public void onPauseRequested() {
                onPause();
            }
        }, createAgeTipsConfig(loginConfig));
        mobileLoginView.show();
        // Login data and the trace start are set once the view is shown, and onPause or onStop
        // later closes the trace.
        SdkContext.getInstance().setLoginData(14, false);
        LoginTrace.traceLoginSpecTypeStart();
    }

    public PreferAccountIntent createIntentData(Intent intent) {
        return new PreferAccountIntent(intent);
    }
}
