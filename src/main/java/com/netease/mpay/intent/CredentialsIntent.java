/*
 * Request for login credentials: it keeps a GetCredentialsCallback as an id in the SDK manager's
 * credentialsCallbacks registry, with no sign-in callback, uid or guest flag in the base. Its
 * handleResult replaces the base sign-in handling: a CredentialsResult's code is handed to the
 * callback in a map, any other result is reported as a failure, and the activity then finishes
 * with the result either way.
 */
package com.netease.mpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.GetCredentialsCallback;
import com.netease.mpay.GetCredentialsErrCode;
import com.netease.mpay.MpaySdkManager;

import java.util.HashMap;

public class CredentialsIntent extends AuthIntent {

    public long credentialsCallbackId;

    public GetCredentialsCallback credentialsCallback;

    public CredentialsIntent(Intent intent) {
        super(intent);
        this.credentialsCallbackId = IntentData.getLong(intent, ExtraKey.GET_CREDENTIALS_CALLBACK_ID);
        // An id of -1 means no credentials callback was sent.
        credentialsCallback = credentialsCallbackId == -1L ? null : MpaySdkManager.getInstance().credentialsCallbacks.get(credentialsCallbackId);
    }


    public CredentialsIntent(@NonNull CommonData data, GetCredentialsCallback credentialsCallback) {
        super(data,null,null, false);

        this.credentialsCallbackId = credentialsCallback == null ? -1 : MpaySdkManager.getInstance().credentialsCallbacks.register(credentialsCallback);
        this.credentialsCallback = credentialsCallback;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        if (credentialsCallbackId != -1L) {
            arguments.putLong(ExtraKey.GET_CREDENTIALS_CALLBACK_ID.getKey(), credentialsCallbackId);
        }
    }
    @Override
    public void handleResult(Activity activity, ActivityResult2 result) {
        if (credentialsCallback != null) {
            if (result instanceof CredentialsResult) {
                final String code = ((CredentialsResult) result).credentialsCode;
                // A one-entry map under the key "code"; for example a code of abc123 becomes
                // {code=abc123}.
                HashMap<String, String> credentials = new HashMap<String, String>() {{
                    put("code", code);
                }};
                credentialsCallback.onSuccess(credentials);
            } else {
                credentialsCallback.onFail(GetCredentialsErrCode.GET_CREDENTIAL_FAILED);
            }
        }
        // Runs whether or not a callback exists, so the activity finishes on every path.
        result.finishWithResult(activity);
    }
}
