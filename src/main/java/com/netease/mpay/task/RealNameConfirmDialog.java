/*
 * Shows a confirm dialog for a user whose UserStateResp says binding is required, and reports back
 * through ConfirmCallback when the flow ends. Confirm requires the rule toggle, then closes the
 * dialog and runs AuthCodeTask, and its result leads the holder to notify the callback. The reset
 * button opens the online module page; on return it either takes the new user state or re-checks
 * real-name status. ConfirmDialogHolder is shared by all of these paths, so the dialog is closed
 * and the callback told from one place. When no binding is required, the callback fires at once
 * and no dialog is shown.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.response.RealnameStatusResponse;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.server.task.LinkTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.widget.ToggleClickListener;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.ClickableTextHelper;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class RealNameConfirmDialog {
    public interface ConfirmCallback {
        void onConfirmed(UserStateResp userStateResp);
    }

    /**
     * Holds the dialog, the callback and the latest user state so every exit path ends the same
     * way.
     */
    public static class ConfirmDialogHolder {
        Dialog dialog;
        ConfirmCallback callback;
        UserStateResp userInfo;

        public ConfirmDialogHolder(Dialog dialog, ConfirmCallback callback, UserStateResp userInfo) {
            this.dialog = dialog;
            this.callback = callback;
            this.userInfo = userInfo;
        }

        /**
         * Dismisses the dialog only if it is still showing, but always notifies, so paths that
         * closed it earlier still reach the callback; each call notifies again.
         */
        public void dismissAndNotify() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onConfirmed(userInfo);
            }
        }

        /**
         * A null argument keeps the held user state, so the callback still receives the earlier
         * value.
         */
        public void updateAndDismiss(UserStateResp userInfo) {
            if (userInfo != null) {
                this.userInfo = userInfo;
            }
            dismissAndNotify();
        }
    }

    Activity activity;
    String account;
    String token;
    UserStateResp userInfo;
    ConfirmCallback callback;

    public RealNameConfirmDialog(Activity activity, String account, String token, UserStateResp userInfo, ConfirmCallback callback) {
        this.activity = activity;
        this.account = account;
        this.token = token;
        this.userInfo = userInfo;
        this.callback = callback;
    }

    public void showRealNameConfirm() {
        // Without a callback the method returns before building any dialog.
        if (callback == null) {
            return;
        }

        // A null user state, or one that needs no binding, is reported back immediately, possibly
        // as null.
        if (userInfo == null || !userInfo.isBindRequired()) {
            callback.onConfirmed(userInfo);
            return;
        }

        final Dialog dialog = SdkSupport.createLoadingDialog(activity, true);
        // With setCancelable(false), back presses and outside taps cannot close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.netease_mpay__confirm_realname_dialog);

        final ConfirmDialogHolder holder = new ConfirmDialogHolder(dialog, callback, userInfo);

        TextView messageView = (TextView) dialog.findViewById(R.id.netease_mpay__alert_message);
        messageView.setText(userInfo.extraInfo.message);
        // Lets a long server message scroll inside the text view.
        messageView.setMovementMethod(new ScrollingMovementMethod());

        View detailView = dialog.findViewById(R.id.netease_mpay__registration_detail);
        // Switches between the selected and unselected rule views; the confirm button checks it
        // before going on.
        final ToggleClickListener ruleToggle = new ToggleClickListener(detailView.findViewById(R.id.netease_mpay__rule_selected), detailView.findViewById(R.id.netease_mpay__rule_unselected), false);
        TextView ruleText = (TextView) detailView.findViewById(R.id.netease_mpay__service_rule);
        StringBuffer ruleBuffer = new StringBuffer(PluginHelper.getString(activity, R.string.netease_mpay__mobile_login_means_agree));
        // linkStart marks where the rule text begins, so only the appended part becomes clickable;
        // for example, a 10-character prefix and a 6-character rule give the span 10 to 16.
        int linkStart = ruleBuffer.length();
        ruleBuffer.append(PluginHelper.getString(activity, R.string.netease_mpay__service_rule_text));
        ClickableTextHelper.setLinkText(ruleText, ruleBuffer.toString(),
                new ClickableTextHelper.SpanRange(linkStart,  ruleBuffer.length(), UiUtils.resolveColor(activity, R.color.netease_mpay__font_h13, true), new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View view) {
                        openWebLink(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
                    }
                })
        );

        Button positiveButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_positive);
        positiveButton.setText(R.string.netease_mpay__confirm);
        positiveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // When isRapidClick() returns false, a hint is shown and the dialog stays open
                // with no request sent.
                if (ruleToggle != null && !ruleToggle.isRapidClick()) {
                    new Alerter(activity).showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__mobile_login_means_agree_hint));
                    return;
                }

                // The dialog closes before the code request, so the holder later finds it not
                // showing and only notifies.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A failure, an empty message, or OK on the message alert each end in
                // dismissAndNotify with the original user state.
                new AuthCodeTask(activity, account, token, userInfo.phoneNumber, userInfo.channelCode, new TaskCallback<StringValue2>() {
                    @Override
                    public void onFailure(TaskCallback.ErrorInfo status, String msg) {
                        holder.dismissAndNotify();
                    }

                    @Override
                    public void onSuccess(StringValue2 result) {
                        String msg = result != null ? result.value : null;
                        if (TextUtils.isEmpty(msg)) {
                            holder.dismissAndNotify();
                            return;
                        }

                        new Alerter(activity).showAlertWithListener(msg, PluginHelper.getString(activity, R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                holder.dismissAndNotify();
                            }
                        });
                    }
                }).execute();

            }
        }.withDelegate());

        Button negativeButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_negative);
        negativeButton.setText(R.string.netease_mpay__re_set);
        negativeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // Opens the module page at the server-supplied url; its verify callback decides
                // how the dialog ends.
                openModuleLink(userInfo.extraInfo.url, new LinkTask.LinkCallback() {
                    @Override
                    public void onCancel() {
                        // On cancel the real-name status is fetched again: a failure notifies,
                        // realnameSet true notifies, and realnameSet false leaves the dialog open
                        // for another try.
                        new RealnameStatusLoader(activity, account, token, RealnameStatusLoader.Scene.CONFIRM_REALNAME_STATUS, new RealnameStatusLoader.Callback() {
                            @Override
                            public void onFailure(TaskCallback.ErrorInfo status, String msg) {
                                holder.dismissAndNotify();
                            }

                            @Override
                            public void onSuccess(RealnameStatusResponse loginInfo) {
                                //未设置实名信息的情况下保持弹窗
                                if (loginInfo.realnameSet) {
                                    holder.dismissAndNotify();
                                }
                            }
                        }).execute();
                    }

                    @Override
                    public void onError(String errMsg) {
                        // An error from the page is handled exactly like a cancel and re-checks
                        // the status.
                        this.onCancel();
                    }

                    @Override
                    public void onSuccess(String userId) {
                        // The returned string is parsed as a user state; updateAndDismiss keeps
                        // the old state if parsing yields null.
                        holder.updateAndDismiss(BaseRequestParams.parseUserState(userId));
                    }
                });
            }
        }.withDelegate());
    }

    private void openWebLink(LinkTargets.LinkTarget target) {
        // Starts WebLinksActivity for a fixed target with the account, the token and that
        // account's SDK config.
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity, new WebLinkData(new IntentData.CommonData(account, token, MpaySdkManager.getInstance().getConfig(account)), target), null, null);
    }

    /**
     * Same launch as openWebLink, but for the online module target, carrying the url and the
     * callback that receives the page's outcome.
     */
    private void openModuleLink(String url, LinkTask.LinkCallback callback) {
        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.WebLinksActivity,
                new WebLinkData(
                        new IntentData.CommonData(account, token, MpaySdkManager.getInstance().getConfig(account)),
                        LinkTargets.LinkTarget.ONLINE_MODULE).setUrl(url).setVerifyCallback(callback),
                null,
                null);
    }
}
