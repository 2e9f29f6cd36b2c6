/*
 * Handles web bridge calls for the single "authorizeCode" action. A call carries a "code"
 * parameter, which is passed to OAuthSignatureHelper as the client id. An AuthCodeTask is then
 * dispatched through MainHandlerProvider, and "OK" is returned to the caller's callback id.
 * BiliAuthHandlerFactory builds a new handler bound to the same BridgeHost each time it is asked.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

public final class BiliAuthHandler extends JsBridgeHandler<BiliAuthHandler.BridgeHost> {

    /**
     * Result source that returns a fresh BiliAuthHandler on every getOutput call, each sharing the
     * nullable host given here.
     */
    public static final class BiliAuthHandlerFactory implements ResultSource {
        @Nullable
        public final BridgeHost host;

        public BiliAuthHandlerFactory(@Nullable BridgeHost bridgeHost) {
            this.host = bridgeHost;
        }

        @Override
        @Nullable
        public final JsBridgeHandler getOutput() {
            return new BiliAuthHandler(this.host);
        }
    }

    public BiliAuthHandler(@Nullable BridgeHost bridgeHost) {
        super(bridgeHost);
    }

    @Override
    @NonNull
    public final String[] getSupportedActions() {
        return new String[]{"authorizeCode"};
    }

    @Override
    @NonNull
    public final String getHandlerName() {
        return "BiliJsBridgeCallHandlerAuth";
    }

    @Override
    public final void reset() {
        super.reset();
    }

    @Override
    public final void handle(@NonNull String action, @Nullable JSONObject params, @Nullable String callbackId) {
        // Any other action, or a call with null params, is silently ignored and gets no reply. The
        // code is checked before it is stored, and the reply is sent only after the task is
        // dispatched.
        if (action.equals("authorizeCode") && params != null) {
            String code = params.getString("code");
            ParamChecks.checkArgNotNull(code, "<set-?>");
            OAuthSignatureHelper.INSTANCE.setClientId(code);
            MainHandlerProvider.dispatch(0, new AuthCodeTask("oauth success by web"));
            sendResult(callbackId, "OK");
        }
    }

    public interface BridgeHost extends Startable {
    }
}
