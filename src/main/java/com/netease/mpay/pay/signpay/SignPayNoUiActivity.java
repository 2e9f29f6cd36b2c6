/*
 * Shows the sign methods passed in the intent on a SignChannelPage without any server query, and
 * returns the user's choice to the caller instead of starting a sign flow. onCreate builds the
 * page and feeds it sign data whose channel list is empty and whose methods come from the intent.
 * Selecting a valid method finishes with a SignMethodResult. Close finishes with a CloseResult and
 * back with a FinishResult, each through finishWithResult on the host activity.
 */
package com.netease.mpay.pay.signpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PackageUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.SignMethodResult;
import com.netease.mpay.intent.SignMethodsIntentData;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.task.request.SignDataTask;
import com.netease.mpay.view.sign.SignChannelPage;
import com.netease.mpay.widget.image.ImageRequest;

public class SignPayNoUiActivity extends SignPayBase<SignMethodsIntentData> {

    private SignChannelPage signDialog;
    public SignPayNoUiActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public SignMethodsIntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public SignMethodsIntentData createIntentData(Intent intent) {
        return new SignMethodsIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (signDialog == null) {
            signDialog = new SignChannelPage(activity, new NoUiSignCallback());
            signDialog.initView();
        }

        // The empty ServerChannels means no signed channels are shown, only the methods to choose
        // from.
        SignDataTask.SignData data = new SignDataTask.SignData();
        data.signInfo = new ServerChannels();
        data.signMethods = intentData.signMethods;
        signDialog.showChannels(data);
    }

    public class NoUiSignCallback implements SignChannelPage.SignChannelCallback {

        private NoUiSignCallback() {
        }

        /**
         * Priority and unsign are ignored, because this page lists no signed channels to act on.
         */
        @Override
        public void onSetPriority(final int id) {

        }

        @Override
        public boolean isChannelsVisible() {
            return true;
        }

        @Override
        public void onUnsign(final int id) {

        }

        @Override
        public void onEnter(final int id) {
            SignMethods.SignMethod method = null;
            if (intentData.signMethods != null) {
                method = intentData.signMethods.findByCode(id);
            }
            // Same checks as the full sign page: an unknown code or a missing required app shows a
            // toast and keeps the page open. Otherwise the chosen method is returned.
            if (method == null) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
            } else if (!TextUtils.isEmpty(method.packageName) && !PackageUtils.hasPackageInfo(activity, method.packageName)) {
                toast(PluginHelper.getFormattedString(activity, R.string.netease_mpay__need_install_app, method.title));
            } else {
                new SignMethodResult(method).finishWithResult(activity);
            }
        }

        @Override
        public void onClose() {
            // A CloseResult is the one result that SignPayActivity.onActivityResult ignores,
            // keeping its page open.
            new CloseResult().finishWithResult(activity);
        }

        @Override
        public void onBack() {
            new FinishResult().finishWithResult(activity);
        }

        @Override
        public void loadIcon(ImageView target, String url, int placeholderId, int targetSize) {
            // Icons load as on the full sign page: a targetSize square with the given placeholder,
            // scoped to this game.
            ImageRequest request = new ImageRequest(url, targetSize, targetSize).setPlaceholderRes(placeholderId);
            request.load(activity, intentData.getGameId(), target);
        }

        @Override
        public void showError(String reason) {
            toast(reason);
        }
    }
}
