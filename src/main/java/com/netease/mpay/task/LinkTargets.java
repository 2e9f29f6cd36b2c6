package com.netease.mpay.task;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.mpay.ServerConfig;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.TaskCallback;

// The web pages the SDK opens by name (a web-link page is started for one of them). An instance
// builds the address of one target's page for a game and user type: the page's path (all of them
// in pathOf) under the configured service URL, with what the page needs as query parameters;
// execute hands that address to the callback.
public class LinkTargets {

    public enum LinkTarget {
        ILLEGAL,
        LINK_URL,
        OUTGOING,
        OUT_LINK,
        WEB_LOGIN,
        MOBILE_SERVICE_RULE,
        GLOBAL_PRIVACY_RULE,
        MOBILE_DISABLED_VERIFY,
        MOBILE_DISABLED_FACE_FAILED,
        SET_REALNAME,
        REGIST_URS,
        ONLINE_ACCOUNT_INDEX,
        ONLINE_MODULE,
        KK_LOGIN,
        GUEST_BIND_URS,
        GUEST_BIND_KK,
        ECARD_PAY;

        // The target sent as its ordinal; an unknown value gives ILLEGAL.
        public static LinkTarget fromValue(int value) {
            LinkTarget[] all = values();
            return value >= 0 && value < all.length ? all[value] : ILLEGAL;
        }
    }

    private final Activity activity;
    private final String gameId;
    private final String userType;
    private final LinkTarget target;
    private String scene;
    private String url;
    private String outgoingUrl;
    private String module;
    private boolean guestBind;
    private String uid;
    private String loginUrl;
    private TaskCallback<StringValue2> callback;

    public LinkTargets(Activity activity, String gameId, String userType, LinkTarget target) {
        this.activity = activity;
        this.gameId = gameId;
        this.userType = userType;
        this.target = target;
    }

    // The path of each target's page under the service URL.
    static String pathOf(LinkTarget target) {
        switch (target) {
            case WEB_LOGIN:
                return "/web/login";
            case MOBILE_SERVICE_RULE:
                return "/web/rules/mobile_service";
            case GLOBAL_PRIVACY_RULE:
                return "/web/rules/privacy";
            case MOBILE_DISABLED_VERIFY:
                return "/web/mobile_disabled/verify";
            case MOBILE_DISABLED_FACE_FAILED:
                return "/web/mobile_disabled/face_failed";
            case SET_REALNAME:
                return "/web/realname";
            case REGIST_URS:
                return "/web/register";
            case GUEST_BIND_URS:
                return "/web/guest_bind/urs";
            case ONLINE_ACCOUNT_INDEX:
                return "/web/account";
            case ONLINE_MODULE:
                return "/web/module";
            case KK_LOGIN:
                return "/web/kk_login";
            case GUEST_BIND_KK:
                return "/web/guest_bind/kk";
            case ECARD_PAY:
                return "/web/ecard_pay";
            case OUTGOING:
            case OUT_LINK:
                return "/web/outgoing";
            default:
                return "/web/link";
        }
    }

    public LinkTargets setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public LinkTargets setUrl(String url) {
        this.url = url;
        return this;
    }

    public LinkTargets setOutgoingUrl(String outgoingUrl) {
        this.outgoingUrl = outgoingUrl;
        return this;
    }

    public LinkTargets setModule(String module) {
        this.module = module;
        return this;
    }

    public LinkTargets setAccountInfo(boolean guestBind, String uid, String loginUrl) {
        this.guestBind = guestBind;
        this.uid = uid;
        this.loginUrl = loginUrl;
        return this;
    }

    public LinkTargets setCallback(TaskCallback<StringValue2> callback) {
        this.callback = callback;
        return this;
    }

    public LinkTargets withCallback(TaskCallback<StringValue2> callback) {
        return setCallback(callback);
    }

    // The page's address for a user (designatedUid, may be null), with the given page in place of
    // the target's own when pageUrl is set.
    public String buildUrl(String pageUrl, String designatedUid, boolean isGuestBind) {
        Uri.Builder b = Uri.parse(!TextUtils.isEmpty(pageUrl) ? pageUrl : ServerConfig.getServiceUrl() + pathOf(target)).buildUpon();
        b.appendQueryParameter("game_id", gameId);
        if (!TextUtils.isEmpty(userType))
            b.appendQueryParameter("user_type", userType);
        if (!TextUtils.isEmpty(designatedUid))
            b.appendQueryParameter("uid", designatedUid);
        if (isGuestBind)
            b.appendQueryParameter("guest_bind", "1");
        if (!TextUtils.isEmpty(scene))
            b.appendQueryParameter("scene", scene);
        if (!TextUtils.isEmpty(module))
            b.appendQueryParameter("module", module);
        if (!TextUtils.isEmpty(outgoingUrl))
            b.appendQueryParameter("url", outgoingUrl);
        if (!TextUtils.isEmpty(loginUrl))
            b.appendQueryParameter("login_url", loginUrl);
        return b.build().toString();
    }

    // The page's address for an order (the e-card pay page).
    public String build(String orderId) {
        Uri.Builder b = Uri.parse(buildUrl(url, uid, guestBind)).buildUpon();
        if (!TextUtils.isEmpty(orderId))
            b.appendQueryParameter("order_id", orderId);
        return b.build().toString();
    }

    public LinkTargets build() {
        return this;
    }

    // Hands the page's address to the callback, on the main thread.
    public void execute() {
        final String address = buildUrl(url, uid, guestBind);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onSuccess(new StringValue2(address));
            }
        });
    }
}
