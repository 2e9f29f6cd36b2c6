/*
 * Routes logins that arrive from outside the game (a Cbg request, an H5 ticket or a DaShen login)
 * to a GameApi held by a single shared MpayRouteManager. When no GameApi is registered yet, the
 * notify methods start the app's launch activity and record a pending flag. setGameApi later
 * delivers any pending Cbg or H5 login. While a state's blockCalls flag is set, calls to
 * authenticateUser or quickAuthenticateUser are held back, and the latest one is passed to the
 * GameApi when the flag is cleared. CbgLoginRequest reads its callback data from intent extras,
 * checks it against JSON allow-lists and sends the result back by URL or by explicit intent.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.intent.ExtraKey;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.widget.UiUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one instance reached through getInstance; the nested state objects are created once in the
 * private constructor and shared by every caller.
 */
public class MpayRouteManager {
    /**
     * Login type "1" returns results by opening callbackUrl with query parameters; type "2"
     * returns them by starting an activity in callbackPkg; any other type is not handled by
     * isAvailable, canHandle or the return methods.
     */
    public static final class CbgLoginRequest {
        public final String loginType;
        public final String reqCode;
        public final String callbackUrl;
        public final String callbackPkg;

        public CbgLoginRequest(String loginType, String reqCode, String callbackUrl, String callbackPkg) {
            this.loginType = loginType;
            this.reqCode = reqCode;
            this.callbackUrl = callbackUrl;
            this.callbackPkg = callbackPkg;
        }

        @Nullable
        private static CbgLoginRequest.UrlOrigin parseOrigin(String url) {
            try {
                URL urlObj = new URL(url);
                return new CbgLoginRequest.UrlOrigin(urlObj.getProtocol(), urlObj.getHost());
            } catch (MalformedURLException e) {
                Logger2.logException(e);
            }
            return null;
        }

        /**
         * Parses each string in the array as a URL and keeps its origin; the first entry that is
         * not a string or not a URL stops the loop, and origins already added are still returned.
         */
        @NonNull
        private static List<CbgLoginRequest.UrlOrigin> parseHosts(JSONArray hosts) {
            List<CbgLoginRequest.UrlOrigin> list = new ArrayList<>();
            if (hosts == null) {
                return list;
            }

            try {
                for (int i = 0; i < hosts.length(); ++i) {
                    URL urlObj = new URL(hosts.getString(i));
                    list.add(new CbgLoginRequest.UrlOrigin(urlObj.getProtocol(), urlObj.getHost()));
                }
            } catch (JSONException | MalformedURLException e) {
                Logger2.logException(e);
            }
            return list;
        }

        /**
         * Fields missing from the intent come back as whatever IntentData.getString returns for an
         * absent key, so callers check isCbgType and isAvailable before use.
         */
        public static CbgLoginRequest fromIntent(Intent intent) {
            return new CbgLoginRequest(
                    IntentData.getString(intent, ExtraKey.CBG_TYPE),
                    IntentData.getString(intent, ExtraKey.CBG_REQ_CODE),
                    IntentData.getString(intent, ExtraKey.CBG_CALLBACK_URL),
                    IntentData.getString(intent, ExtraKey.CBG_CALLBACK_PKG_NAME)
            );
        }

        /**
         * Each element must be an object with "pkg_name" and "pkg_sign"; as in parseHosts, the
         * first bad element ends parsing and keeps the earlier entries.
         */
        @NonNull
        private static List<CbgLoginRequest.PkgSignature> parsePackages(JSONArray sigList) {
            List<CbgLoginRequest.PkgSignature> list = new ArrayList<>();
            if (sigList == null) {
                return list;
            }

            try {
                for (int i = 0; i < sigList.length(); ++i) {
                    JSONObject json = sigList.getJSONObject(i);
                    list.add(new CbgLoginRequest.PkgSignature(json.getString("pkg_name"), json.getString("pkg_sign")));
                }
            } catch (JSONException e) {
                Logger2.logException(e);
            }
            return list;
        }

        /**
         * Sends a non-success result back over the same channel as returnLoginSuccess, with no
         * ticket; any exception from URL building or starting the activity is logged and
         * swallowed.
         */
        public void returnLoginResult(Activity activity, int code, String msg) {
            // code 4 is reported back as a cancel, anything else as a failure
            boolean cancel = code == 4;
            // The code/message pair sent back is "1"/"cancel" for a cancel and "2"/"fail"
            // otherwise, while success in returnLoginSuccess uses "0"/"ok".
            String mpay_third_code = cancel ? "1" : "2";
            try {
                String mpay_third_msg = cancel ? "cancel" : "fail";
                if ("1".equals(loginType)) {
                    Uri uri = Uri.parse(callbackUrl)
                            .buildUpon()
                            .appendQueryParameter("mpay_third_code", mpay_third_code)
                            .appendQueryParameter("mpay_third_msg", mpay_third_msg)
                            .build();
                    UiUtils.openUrl(activity, uri.toString());
                } else if ("2".equals(loginType)) {
                    Intent intent = new Intent();
                    // NEW_TASK lets the callback activity start in its own task outside the
                    // caller's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName(callbackPkg, "com.netease.cbg.urssdk.ui.activity.UrsLoginActivity");
                    intent.putExtra("req_code", reqCode);
                    intent.putExtra("cross_app_type", "mpay_auth_login_callback");
                    intent.putExtra("mpay_third_code", mpay_third_code);
                    intent.putExtra("mpay_third_msg", mpay_third_msg);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }

        /**
         * Same two channels as returnLoginResult, adding mpay_user_ticket; for type "1" the ticket
         * is added as a query parameter on the callback URL.
         */
        public void returnLoginSuccess(Activity activity, String ticket) {
            try {
                if ("1".equals(loginType)) {
                    Uri uri = Uri.parse(callbackUrl)
                            .buildUpon()
                            .appendQueryParameter("mpay_third_code", "0")
                            .appendQueryParameter("mpay_third_msg", "ok")
                            .appendQueryParameter("mpay_user_ticket", ticket)
                            .build();
                    UiUtils.openUrl(activity, uri.toString());
                } else if ("2".equals(loginType)) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName(callbackPkg, "com.netease.cbg.urssdk.ui.activity.UrsLoginActivity");
                    intent.putExtra("req_code", reqCode);
                    intent.putExtra("cross_app_type", "mpay_auth_login_callback");
                    intent.putExtra("mpay_third_code", "0");
                    intent.putExtra("mpay_third_msg", "ok");
                    intent.putExtra("mpay_user_ticket", ticket);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }

        /**
         * Writes the four fields under the same keys fromIntent reads, so a saved request can be
         * rebuilt from an intent carrying this bundle.
         */
        public void saveToBundle(Bundle bundle) {
            IntentData.putString(bundle, ExtraKey.CBG_TYPE, loginType);
            IntentData.putString(bundle, ExtraKey.CBG_REQ_CODE, reqCode);
            IntentData.putString(bundle, ExtraKey.CBG_CALLBACK_URL, callbackUrl);
            IntentData.putString(bundle, ExtraKey.CBG_CALLBACK_PKG_NAME, callbackPkg);
        }

        public boolean isCbgType() {
            return "1".equals(loginType) || "2".equals(loginType);
        }

        /**
         * Checks only that the callback is usable: a parseable URL for type "1" or an installed
         * package for type "2"; it does not consult any allow-list, which canHandle does.
         */
        public boolean isAvailable(Context context) {
            if ("1".equals(loginType)) {
                return !TextUtils.isEmpty(callbackUrl) && CbgLoginRequest.parseOrigin(callbackUrl) != null;
            } else if ("2".equals(loginType)) {
                return !TextUtils.isEmpty(callbackPkg) && PackageUtils.isPackageInstalled(context, callbackPkg);
            }
            return false;
        }

        /**
         * Decides whether the callback is allowed: type "1" needs the callback URL's origin in
         * h5HostList or matched by h5HostPatterns; type "2" needs callbackPkg listed in
         * packageSignature, installed and signed to match.
         */
        public boolean canHandle(Context context, JSONArray packageSignature, JSONArray h5HostList, JSONArray h5HostPatterns) {
            if ("1".equals(loginType)) {
                return isAllowedUrl(callbackUrl, h5HostList, h5HostPatterns);
            } else if ("2".equals(loginType)) {
                if (TextUtils.isEmpty(callbackPkg)) {
                    return false;
                }
                List<CbgLoginRequest.PkgSignature> pkgSignatures = parsePackages(packageSignature);
                // Only the first entry whose name equals callbackPkg is checked; if its signature
                // does not match, the method returns false without looking at later entries with
                // the same name.
                for (CbgLoginRequest.PkgSignature pkgSignature : pkgSignatures) {
                    if (TextUtils.equals(callbackPkg, CbgLoginRequest.PkgSignature.getPkgName(pkgSignature))) {
                        boolean installed = PackageUtils.isPackageInstalled(context, callbackPkg);
                        // The signature check runs only when the package is installed, because of
                        // the short-circuit &&.
                        boolean verified = installed && PackageUtils.hasSignatureMatch(context, callbackPkg, CbgLoginRequest.PkgSignature.getPkgSign(pkgSignature));
                        Logger2.log("MpayRoute: " + installed + " "  + verified);
                        return installed && verified;
                    }
                }
            }
            return false;
        }

        private final static List<CbgLoginRequest.UrlOrigin> trustedHosts = new ArrayList<CbgLoginRequest.UrlOrigin>() {{
            add(new CbgLoginRequest.UrlOrigin("https", "cbg.example"));
        }};

        private final static List<CbgLoginRequest.PkgSignature> trustedPackages = new ArrayList<CbgLoginRequest.PkgSignature>() {{
            add(new CbgLoginRequest.PkgSignature("com.netease.cbg", "07f55e16bef6eb8a7ca20f2cffa222ce"));
            add(new CbgLoginRequest.PkgSignature("com.netease.cbg.debug", "2bb1856d44af5187570f47ee7a79fac1"));
        }};

        /**
         * Each non-empty pattern is a Java regex that must match the whole origin string, as
         * Pattern.matches requires; a null array or one with only empty entries gives false.
         */
        private static boolean matchesAnyPattern(@NonNull String origin, JSONArray patterns) {
            Logger2.log("MpayRoute: " + origin + " \n" + patterns);

            if (patterns == null) {
                return false;
            }

            for (int i = 0; i < patterns.length(); ++i) {
                // optString yields an empty string for a missing or null entry, which the isEmpty
                // check then skips.
                String pattern = patterns.optString(i);
                if (!TextUtils.isEmpty(pattern) && Pattern.matches(pattern, origin)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Inside this method the parameter trustedHosts hides the static list of the same name, so
         * only the JSON array passed in is used.
         */
        private static boolean isAllowedUrl(String url, JSONArray trustedHosts, JSONArray hostPatterns) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            CbgLoginRequest.UrlOrigin urlOrigin = CbgLoginRequest.parseOrigin(url);
            return urlOrigin != null && urlOrigin.isValid() && (
                    CbgLoginRequest.parseHosts(trustedHosts).contains(urlOrigin) ||
                            CbgLoginRequest.matchesAnyPattern(String.format("%s://%s", UrlOrigin.getProtocol(urlOrigin), UrlOrigin.getHost(urlOrigin)), hostPatterns)
            );
        }

        /**
         * Scheme and host pair compared by value in equals, which is what lets List.contains in
         * isAllowedUrl find a match.
         */
        public static final class UrlOrigin {
            private final String protocol;
            private final String host;

            public static String getProtocol(CbgLoginRequest.UrlOrigin urlOrigin) {
                return urlOrigin.protocol;
            }

            public static String getHost(CbgLoginRequest.UrlOrigin urlOrigin) {
                return urlOrigin.host;
            }

            public UrlOrigin(String protocol, String host) {
                this.protocol = protocol;
                this.host = host;
            }

            /**
             * TextUtils.equals treats two nulls as equal, so two origins with null fields compare
             * equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CbgLoginRequest.UrlOrigin urlOrigin = (CbgLoginRequest.UrlOrigin) o;
                return TextUtils.equals(protocol, urlOrigin.protocol)
                        && TextUtils.equals(host, urlOrigin.host);
            }

            public boolean isValid() {
                return !TextUtils.isEmpty(protocol) && !TextUtils.isEmpty(host);
            }
        }

        /**
         * Pairs a package name with the signature string handed to PackageUtils.hasSignatureMatch
         * in canHandle.
         */
        public static final class PkgSignature {
            private final String pkgName;
            private final String pkgSign;

            public PkgSignature(String pkgName, String pkgSign) {
                this.pkgName = pkgName;
                this.pkgSign = pkgSign;
            }

            public static String getPkgName(CbgLoginRequest.PkgSignature pkgSignature) {
                return pkgSignature.pkgName;
            }

            public static String getPkgSign(CbgLoginRequest.PkgSignature pkgSignature) {
                return pkgSignature.pkgSign;
            }
        }
    }

    /**
     * Tracks a Cbg login waiting for the game to register and, separately, whether login calls are
     * held back; all access to the flags goes through synchronized methods except
     * getPendingRequest.
     */
    public static final class CbgLoginState {
        private volatile boolean shouldCbgLogin = false;
        private volatile CbgLoginRequest pendingRequest = null;
        private volatile boolean blockCalls = false;
        private volatile CbgLoginState.CbgBlockedCall blockedCall = null;

        private CbgLoginState() {}

        public static CbgLoginRequest getPendingRequest(CbgLoginState cbgState) {
            return cbgState.pendingRequest;
        }

        public synchronized boolean isBlockCalls() {
            return blockCalls;
        }

        /**
         * Only a change from true to false replays the stored call; setting false again or setting
         * true leaves any stored call in place.
         */
        public synchronized void setBlockCalls(boolean blockCalls) {
            if (this.blockCalls && !blockCalls && blockedCall != null) {
                getInstance().notifyBlockedMethodCall(blockedCall.methodName, blockedCall.requestCode);
                blockedCall = null;
            }
            this.blockCalls = blockCalls;
        }

        /**
         * The flag and the request are set together so setGameApi can deliver the request and then
         * clear both with (false, null).
         */
        public synchronized void setShouldCbgLogin(boolean should, CbgLoginRequest request) {
            Logger2.log("MpayRoute: setShouldCBGLogin to : " + should);
            shouldCbgLogin = should;
            pendingRequest = request;
        }

        public synchronized boolean getShouldCbgLogin() {
            return shouldCbgLogin;
        }

        /**
         * Only the two named login methods are held back; a second blocked call replaces the
         * first, so at most one call is replayed when blocking ends.
         */
        public synchronized boolean blockCallLoginMethod(String methodName, Integer requestCode) {
            if (blockCalls &&
                    ("authenticateUser".equals(methodName) || "quickAuthenticateUser".equals(methodName))) {
                blockedCall = new CbgLoginState.CbgBlockedCall(methodName, requestCode);
                Logger2.log("MpayRoute: CBGLogin blockCallLoginMethod : methodName = " + methodName);
                return true;
            }
            return false;
        }

        public static final class CbgBlockedCall {
            final String methodName;
            final Integer requestCode;

            public CbgBlockedCall(String methodName, Integer requestCode) {
                this.methodName = methodName;
                this.requestCode = requestCode;
            }
        }
    }

    /**
     * Same blocking and pending scheme as CbgLoginState, but the pending payload is a ticket
     * string and callers can ask whether a call is stored.
     */
    public static final class H5LoginState {
        private volatile boolean shouldH5Login = false;
        private volatile boolean blockCalls = false;
        private volatile H5LoginState.H5BlockedCall blockedCall = null;
        private volatile String pendingTicket = null;

        private H5LoginState() {}

        public static String getPendingTicket(H5LoginState h5State) {
            return h5State.pendingTicket;
        }

        public synchronized boolean isBlockCalls() {
            return blockCalls;
        }

        public synchronized boolean hasBlockedCall() {
            return blockedCall != null;
        }

        /**
         * Replays the one stored call through the manager's GameApi when blocking is switched off,
         * then clears it; without a registered GameApi the replayed call is only logged.
         */
        public synchronized void setBlockCalls(boolean blockCalls) {
            if (this.blockCalls && !blockCalls && blockedCall != null) {
                getInstance().notifyBlockedMethodCall(blockedCall.methodName, blockedCall.requestCode);
                blockedCall = null;
            }
            this.blockCalls = blockCalls;
        }

        /**
         * Stores the ticket with the flag so setGameApi can pass it to h5Login when the game
         * registers.
         */
        public synchronized void setShouldH5Login(boolean should, String ticket) {
            Logger2.log("MpayRoute: setShouldH5Login to : " + should);
            shouldH5Login = should;
            pendingTicket = ticket;
        }

        public synchronized boolean getShouldH5Login() {
            return shouldH5Login;
        }

        /**
         * Holds back authenticateUser or quickAuthenticateUser while blocking is on, keeping only
         * the latest call.
         */
        public synchronized boolean blockCallLoginMethod(String methodName, Integer requestCode) {
            if (blockCalls &&
                    ("authenticateUser".equals(methodName) || "quickAuthenticateUser".equals(methodName))) {
                blockedCall = new H5LoginState.H5BlockedCall(methodName, requestCode);
                Logger2.log("MpayRoute: H5Login blockCallLoginMethod : methodName = " + methodName);
                return true;
            }
            return false;
        }

        public static final class H5BlockedCall {
            final String methodName;
            final Integer requestCode;

            public H5BlockedCall(String methodName, Integer requestCode) {
                this.methodName = methodName;
                this.requestCode = requestCode;
            }
        }
    }

    /**
     * Holds only a flag; setGameApi does not read or clear it, unlike the Cbg and H5 flags.
     */
    public static final class DaShenLoginState {
        private volatile boolean shouldDaShenLogin = false;

        private DaShenLoginState() {}

        public void setShouldDaShenLogin(boolean should) {
            Logger2.log("MpayRoute: setShouldDaShenLogin to : " + should);
            shouldDaShenLogin = should;
        }

        public boolean getShouldDaShenLogin() {
            return shouldDaShenLogin;
        }
    }

    /**
     * Implemented by the running game to receive routed logins and replayed blocked calls.
     */
    public static interface GameApi {
        void blockedMethodCall(String methodName, Integer requestCode);

        void cbgLogin(CbgLoginRequest request);

        void h5Login(String pendingTicket);

        void daShenLogin();
    }

    public final MpayRouteManager.CbgLoginState cbgState;

    public final MpayRouteManager.H5LoginState h5State;

    public final MpayRouteManager.DaShenLoginState daShenState;

    private GameApi gameApi;

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread never sees a
     * partly built manager.
     */
    private static volatile MpayRouteManager instance;

    public static MpayRouteManager getInstance() {
        if (instance == null) {
            synchronized (MpayRouteManager.class) {
                if (instance == null) {
                    instance = new MpayRouteManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts this app's own launch activity and turns off the transition animation with
     * overridePendingTransition(0, 0).
     */
    private void launchGame(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Reads the MPAY_ROUTE_JF_GAME_ID meta-data from the MpayRouteActivity entry in the manifest;
     * any failure, including that activity having no meta-data, is logged and gives null.
     */
    @Nullable
    public static String getGameId(Context context) {
        try {
            ComponentName componentName = new ComponentName(context, MpayRouteActivity.class);
            PackageManager pm = context.getPackageManager();
            ActivityInfo info = pm.getActivityInfo(componentName, PackageManager.GET_META_DATA);
            String gameId = info.metaData.getString("MPAY_ROUTE_JF_GAME_ID");
            Logger2.log("MpayRoute: MPAY_ROUTE_JF_GAME_ID : " + gameId + " componentName : " + componentName);
            return gameId;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logException(e);
            return null;
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * True while either the Cbg or the H5 state is holding back login calls.
     */
    public synchronized boolean isWaitingForLogin() {
        return cbgState.isBlockCalls() || h5State.isBlockCalls();
    }

    /**
     * Launches the game and sets the DaShen flag when no GameApi is registered, otherwise calls
     * daShenLogin at once.
     */
    public void notifyDaShenLogin(Activity activity) {
        if (gameApi == null) {
            // 游戏未启动
            Logger2.log("MpayRoute: notifyDaShenLogin : game not start，start game");
            launchGame(activity);
            daShenState.setShouldDaShenLogin(true);
        } else {
            Logger2.log("MpayRoute: notifyDaShenLogin : game is running，notify MpayApi");
            gameApi.daShenLogin();
        }
    }

    /**
     * The Cbg state is asked first; if it holds the call, the short-circuit || means the H5 state
     * never sees it.
     */
    public synchronized boolean blockCallLoginMethod(String methodName, Integer requestCode) {
        return cbgState.blockCallLoginMethod(methodName, requestCode) || h5State.blockCallLoginMethod(methodName, requestCode);
    }

    /**
     * The request is delivered now if a GameApi is registered, or saved and delivered by
     * setGameApi after the launched game registers.
     */
    public void notifyCBGLogin(Activity activity, CbgLoginRequest request) {
        if (gameApi == null) {
            // 游戏未启动
            Logger2.log("MpayRoute: notifyCBGLogin : game not start，start game");
            launchGame(activity);
            cbgState.setShouldCbgLogin(true, request);
        } else {
            Logger2.log("MpayRoute: notifyCBGLogin : game is running，notify MpayApi");
            gameApi.cbgLogin(request);
        }
    }

    /**
     * Same path as notifyCBGLogin, carrying the H5 ticket instead of a request.
     */
    public void notifyH5Login(Activity activity, String ticket) {
        if (gameApi == null) {
            // 游戏未启动
            Logger2.log("MpayRoute: notifyH5Login : game not start，start game");
            launchGame(activity);
            h5State.setShouldH5Login(true, ticket);
        } else {
            Logger2.log("MpayRoute: notifyH5Login : game is running，notify MpayApi");
            gameApi.h5Login(ticket);
        }
    }

    private MpayRouteManager() {
        this.cbgState = new MpayRouteManager.CbgLoginState();
        this.h5State = new MpayRouteManager.H5LoginState();
        this.daShenState = new MpayRouteManager.DaShenLoginState();
    }

    /**
     * Registering a GameApi first delivers any pending Cbg login and then any pending H5 login,
     * clearing each flag after its call; passing null only unregisters the game.
     */
    public void setGameApi(MpayRouteManager.GameApi gameApi) {
        this.gameApi = gameApi;
        if (this.gameApi != null && cbgState.getShouldCbgLogin()) {
            this.gameApi.cbgLogin(MpayRouteManager.CbgLoginState.getPendingRequest(cbgState));
            cbgState.setShouldCbgLogin(false, null);
        }
        if (this.gameApi != null && h5State.getShouldH5Login()) {
            this.gameApi.h5Login(MpayRouteManager.H5LoginState.getPendingTicket(h5State));
            h5State.setShouldH5Login(false, null);
        }
    }

    /**
     * Called when a state stops blocking; with no GameApi registered the held call is dropped
     * after logging.
     */
    public void notifyBlockedMethodCall(String methodName, Integer requestCode) {
        if (gameApi == null) {
            // 游戏未启动
            Logger2.log("MpayRoute: notifyBlockedMethodCall : game not start，ignore");
        } else {
            Logger2.log("MpayRoute: notifyBlockedMethodCall : methodName = " + methodName + ", requestCode = " + requestCode);
            gameApi.blockedMethodCall(methodName, requestCode);
        }
    }
}
