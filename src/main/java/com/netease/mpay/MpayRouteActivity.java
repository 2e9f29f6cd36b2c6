/*
 * Handles an incoming deep-link URI by passing it to one of three handlers chosen by its path
 * segments, then closes at once without setting any layout. The first segment is not inspected.
 * The second picks the family (login, mpsdk or unisdk), and later segments narrow it to one event.
 * Handlers read query parameters and hand the result to MpayRouteManager.getInstance(), or, for
 * the finishlogin action, to a new DaShenAuthHandler. The two SDK events are dropped while the
 * manager reports it is already waiting for a login.
 */
package com.netease.mpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.auth.DaShenAuthHandler;
import android.util.Base64;

import java.util.Arrays;
import java.util.List;

public class MpayRouteActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A launch with no intent or no data URI has nothing to route, so the activity just
        // closes.
        if (intent == null) {
            finish();
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            Logger2.log("MpayRoute: intent.getData() is NULL");
            finish();
            return;
        }
        List<String> segments = data.getPathSegments();
        Logger2.log("MpayRoute: " + data.toString());
        Logger2.log("MpayRoute: action = " + intent.getAction() + ", data = " + data +
                ", " + data.getScheme() + " " + data.getAuthority() + " " + data.getHost() + " " + data.getPath()
                + " " + Arrays.toString(segments.toArray()));

        // Routing needs at least the second segment. A path of /x gives one segment and closes
        // here, while /x/login/dashen gives [x, login, dashen] and reaches handleDashenAction.
        if (segments.size() < 2) {
            Logger2.log("MpayRoute: intent.getData() is EMPTY");
            finish();
            return;
        }

        if ("login".equals(segments.get(1))) {
            if (segments.size() >= 3) {
                String loginType = segments.get(2);
                if ("dashen".equals(loginType)) {
                    handleDashenAction(data);
                    finish();
                    return;
                }
            }
        } else if ("mpsdk".equals(segments.get(1))) {
            if (segments.size() >= 3) {
                String sdkName = segments.get(2);
                if ("login".equals(sdkName)) {
                    if (segments.size() >= 4) {
                        String eventName = segments.get(3);
                        if ("cbg_evoke".equals(eventName)) {
                            // Skipped while a login is already pending, so a second deep link is
                            // ignored, but the activity still finishes.
                            if (!MpayRouteManager.getInstance().isWaitingForLogin()) {
                                handleCbgEvoke(data);
                            }
                            finish();
                            return;
                        }
                    }
                }
            }
        } else if ("unisdk".equals(segments.get(1))) {
            if (segments.size() >= 3) {
                String sdkName = segments.get(2);
                if ("login".equals(sdkName)) {
                    if (segments.size() >= 4) {
                        String eventName = segments.get(3);
                        if ("game_auth".equals(eventName)) {
                            if (!MpayRouteManager.getInstance().isWaitingForLogin()) {
                                handleH5Auth(data);
                            }
                            finish();
                            return;
                        }
                    }
                }
            }
        }
        // A URI that matched no route ends here, so every path through onCreate finishes the
        // activity.
        finish();
    }

    /**
     * Does nothing without an action parameter. startlogin notifies the route manager, and
     * finishlogin reports a boolean result through DaShenAuthHandler; any other action value is
     * ignored.
     */
    private void handleDashenAction(Uri data) {
        String action = data.getQueryParameter("action");
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if ("startlogin".equals(action)) {
            MpayRouteManager.getInstance().notifyDaShenLogin(this);
        } else if ("finishlogin".equals(action)) {
            // Android's getBooleanQueryParameter gives false for "false" or "0" in any case, true
            // for any other present value, and the default false when code is absent.
            boolean code = data.getBooleanQueryParameter("code", false);
            DaShenAuthHandler authHandler = new DaShenAuthHandler(this);
            authHandler.sendResult(code);
        }

    }

    /**
     * Collects four query parameters, any of which is null when absent. They are forwarded only if
     * the request's own availability check against this context passes; otherwise only a log line
     * is written.
     */
    private void handleCbgEvoke(Uri data) {
        String type = data.getQueryParameter("type");
        String requestCode = data.getQueryParameter("req_code");
        String callbackUrl = data.getQueryParameter("callback_url");
        String packageName = data.getQueryParameter("pkg_name");
        MpayRouteManager.CbgLoginRequest cbgLoginData = new MpayRouteManager.CbgLoginRequest(type, requestCode, callbackUrl, packageName);
        boolean available = cbgLoginData.isAvailable(this);
        if (available) {
            MpayRouteManager.getInstance().notifyCBGLogin(this, cbgLoginData);
        } else {
            Logger2.log("MpayRoute: pre checked cbgLoginData is INVALID");
        }
    }

    private void handleH5Auth(Uri data) {
        String h5Data = data.getQueryParameter("data");
        if (!TextUtils.isEmpty(h5Data)) {
            try {
                // URL-safe Base64 decoding. Malformed input throws IllegalArgumentException, which
                // is caught below, so a bad data parameter only logs. The bytes are then turned
                // into text with the platform default charset.
                byte[] rawDate = Base64.decode(h5Data, Base64.URL_SAFE);
                String rawData = new String(rawDate);
                Logger2.log("H5auth rawData " + rawData);
                MpayRouteManager.getInstance().notifyH5Login(this, rawData);
            } catch (IllegalArgumentException e) {
                Logger2.log("H5auth throw IllegalArgumentException " + e);
            }
        } else {
            Logger2.log("H5auth h5Data is null");
        }
    }
}
