/*
 * Stands in for the sign-in SDK's server (the mpay service; com.netease.mpay.ServerConfig's service
 * URL, pointed here by ServerConfig.changeServerUrl(StubServer base URL) -> <base>/mpay), and for the
 * app's two sign-in endpoints that exchange the SDK's login for the app's session
 * (POST /kol-service-api/api/gas3/sauth, POST /kol-service-api/api/login/callback; NG/KolService).
 *
 * The SDK's requests (com.netease.mpay.server.**) are forms (POST body or GET query) and their
 * answers are plain JSON read by each request's parseResponse: a signed-in user is {"user": {...}}
 * (BaseRequestParams.parseUser); a refusal is a non-2xx status with {"code", "reason"}
 * (ServerRequest.send shows the reason). State: SigninState (accounts, SMS codes, tickets, tokens).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Raw;
import com.netease.kol.stub.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import static com.netease.kol.stub.StubState.obj;

final class SigninRoutes {
    private SigninRoutes() {}

    /** The SDK service's path under the loopback server (ServerConfig.changeServerUrl appends "/mpay"). */
    static final String MPAY = "/mpay";

    // The sign-in server's error codes (its answer's "code"; the SDK shows the "reason").
    static final int ERR_BAD_REQUEST = 1001;
    static final int ERR_WRONG_PASSWORD = 1301;
    static final int ERR_WRONG_SMS_CODE = 1352;
    static final int ERR_TOKEN = 1401;

    /** The app's answer to a sauth with an SDK token it can't verify: the app reopens the login page. */
    static final long CODE_SAUTH_RELOGIN = 5210001L;

    static void register(StubServer s) {
        s.route("GET", MPAY + "/api/apps/login_config", r -> ok(SigninState.config(SigninState.LOGIN_CONFIG)));
        s.route("GET", MPAY + "/api/apps/login_channels", r -> ok(SigninState.config(SigninState.CHANNEL_CONFIG)));
        s.route("GET", MPAY + "/api/common_config", r -> ok(SigninState.config(SigninState.COMMON_CONFIG)));
        s.route("GET", MPAY + "/api/users/login/mobile2/info", SigninRoutes::mobileInfo);
        s.route("GET", MPAY + "/api/users/login/mobile2/send_verify_sms", SigninRoutes::sendVerifySms);
        s.route("POST", MPAY + "/api/users/login/mobile2/login_by_sms", SigninRoutes::loginBySms);
        s.route("POST", MPAY + "/api/users/login/mobile/get_sms2", SigninRoutes::accountSms);
        s.route("POST", MPAY + "/games/*/devices/*/users/account_list", SigninRoutes::accountList);
        s.route("POST", MPAY + "/api/users/login/thirdparty", SigninRoutes::ticketLogin);
        s.route("POST", MPAY + "/api/users/login/mostone/auth", SigninRoutes::moWangLogin);
        s.route("POST", MPAY + "/api/users/login/protected", SigninRoutes::passwordLogin);
        s.route("POST", MPAY + "/games/*/devices/*/users/*/by_token", SigninRoutes::tokenLoginByPath);
        s.route("POST", MPAY + "/api/users/login/token", SigninRoutes::tokenLogin);
        s.route("GET", MPAY + "/games/*/devices/*/users/*/security_state", SigninRoutes::securityState);
        s.route("POST", MPAY + "/games/*/devices/*/users/*/logout", SigninRoutes::logout);
        s.route("POST", MPAY + "/api/user/realname/ticket", SigninRoutes::realnameTicket);
        s.route("GET", MPAY + "/api/users/realname/status", SigninRoutes::realnameStatus);
        s.api("POST", "/gas3/sauth", SigninRoutes::sauth);
        s.api("POST", "/login/callback", SigninRoutes::loginCallback);
    }

    // ---------------------------------------------------------------- the sign-in server

    /**
     * MobileInfoRequest: is the number registered, and how may its code come (1 SMS, 2 voice; the
     * first is the default). Both ways send the code the number signs in with.
     */
    static Object mobileInfo(Request r) {
        String mobile = r.str("mobile_num", "");
        if (!isMobile(mobile)) return refuse(ERR_BAD_REQUEST, "Please enter a valid phone number");
        SigninState.Account a = SigninState.accountNamed(mobile);
        return ok(obj("registered", a != null, "reg_agreement", "", "privacy_agreement", "", "allow_methods", java.util.List.of(1L, 2L)));
    }

    /** SendVerifySmsRequest: sends (keeps) a new code for the number, by SMS or (method 2) by voice. */
    static Object sendVerifySms(Request r) {
        String mobile = r.str("mobile_num", "");
        if (!isMobile(mobile)) return refuse(ERR_BAD_REQUEST, "Please enter a valid phone number");
        sms(mobile);
        return ok(obj());
    }

    /** SmsLoginRequest: the number with the SMS code it received (or an up-SMS ticket); a new number gets an account. */
    static Object loginBySms(Request r) {
        String mobile = r.str("mobile_num", "");
        String ticket = r.str("upsms_ticket", "");
        boolean ok = ticket.isEmpty() ? SigninState.useSmsCode(mobile, r.str("sms_code", ""))
                : mobile.equals(SigninState.useTicket(ticket));
        if (!isMobile(mobile) || !ok) return refuse(ERR_WRONG_SMS_CODE, "The SMS code is wrong or has expired");
        return signedIn(accountOf(mobile), r.str("device_id", ""));
    }

    /** MobileSmsRequest: an SMS code to the phone of a signed-in account (user_id + token). */
    static Object accountSms(Request r) {
        SigninState.Account a = SigninState.account(SigninState.accountForToken(r.str("user_id", ""), r.str("token", "")));
        if (a == null) return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        if (!a.isMobile()) return refuse(ERR_BAD_REQUEST, "This account has no phone number");
        sms(a.account);
        return ok(obj());
    }

    /**
     * AccountListRequest: checks the SMS code ("password") sent to the number ("ticket") and answers
     * the accounts of that number to pick from (none: one account a number) with a one-time login
     * ticket as the group's title, which the login then sends as its secret.
     */
    static Object accountList(Request r) {
        String mobile = r.str("ticket", "");
        if (!isMobile(mobile) || !SigninState.useSmsCode(mobile, r.str("password", "")))
            return refuse(ERR_WRONG_SMS_CODE, "The SMS code is wrong or has expired");
        return ok(obj("title", SigninState.issueTicket(mobile), "subtitle", "", "items", new ArrayList<>()));
    }

    /** ThirdPartyLoginRequest (/api/users/login/thirdparty): the number ("token") with its login ticket ("secret"). */
    static Object ticketLogin(Request r) {
        String mobile = r.str("token", "");
        if (!isMobile(mobile) || !mobile.equals(SigninState.useTicket(r.str("secret", ""))))
            return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        return signedIn(accountOf(mobile), r.str("device_id", ""));
    }

    /** MostOneAuthRequest: the code the MAuth app gave (a ticket issued to a phone number) signs that account in. */
    static Object moWangLogin(Request r) {
        String mobile = SigninState.useTicket(r.str("code", ""));
        if (mobile == null)
            return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        return signedIn(accountOf(mobile), r.str("device_id", ""));
    }

    /** ProtectedLoginRequest: an account (phone number or name) with its password (hex of its UTF-8 bytes). */
    static Object passwordLogin(Request r) {
        SigninState.Account a = SigninState.accountNamed(r.str("account", ""));
        String password = unhex(r.str("password", ""));
        if (a == null || a.password == null || !a.password.equals(password))
            return refuse(ERR_WRONG_PASSWORD, "Wrong account or password");
        return signedIn(a, r.str("device_id", ""));
    }

    /** TokenLoginRequest: /games/{game}/devices/{device}/users/{uid}/by_token with the token issued to uid. */
    static Object tokenLoginByPath(Request r) {
        return tokenCheck(segment(r, 7), r.str("token", ""), segment(r, 5));
    }

    /** LoginRequestParams (/api/users/login/token): user_id with the token issued to it. */
    static Object tokenLogin(Request r) {
        return tokenCheck(r.str("user_id", ""), r.str("token", ""), r.str("device_id", ""));
    }

    /** SecurityStateRequest: a signed-in account's state (a phone to verify with; enabled once it has a password, else SMS only). */
    static Object securityState(Request r) {
        SigninState.Account a = SigninState.account(SigninState.accountForToken(segment(r, 7), r.str("token", "")));
        if (a == null) return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        return ok(obj("verified", a.isMobile(), "force_sms", a.password == null, "clickable", true,
                "enabled", a.password != null, "need_confirm", false, "retry_count", 0L));
    }

    /** LogoutRequest: /games/{game}/devices/{device}/users/{uid}/logout revokes uid's tokens on that device. */
    static Object logout(Request r) {
        SigninState.revokeTokens(segment(r, 7), segment(r, 5));
        return ok(obj());
    }

    /**
     * RealnameTicketRequest: a one-time ticket for the real-name step ("purpose" 1 verify, 2 age)
     * of an account (user_id: its uid or phone number / name) that must verify its real name.
     */
    static Object realnameTicket(Request r) {
        String key = r.str("user_id", "");
        SigninState.Account a = SigninState.account(key) != null ? SigninState.account(key) : SigninState.accountNamed(key);
        if (a == null) return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        if (!a.realnameRequired) return refuse(ERR_BAD_REQUEST, "The real name is already verified");
        return ok(obj("ticket", SigninState.issueTicket(a.account)));
    }

    /** RealnameStatusRequest: whether the signed-in account's real name is verified (0) or not (999), and its balance (PayRoutes). */
    static Object realnameStatus(Request r) {
        SigninState.Account a = SigninState.account(SigninState.accountForToken(r.str("user_id", ""), r.str("token", "")));
        if (a == null) return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        return ok(obj("realname_status", a.realnameRequired ? 999L : 0L, "balance", PayRoutes.balanceOf(a.uid)));
    }

    private static Object tokenCheck(String uid, String token, String deviceId) {
        SigninState.Account a = SigninState.account(SigninState.accountForToken(uid, token));
        if (a == null) return refuse(ERR_TOKEN, "Your login has expired, please log in again");
        return ok(obj("user", user(a, token, deviceId)));
    }

    private static Object signedIn(SigninState.Account a, String deviceId) {
        return ok(obj("user", user(a, SigninState.issueToken(a.uid, deviceId), deviceId)));
    }

    /**
     * The user as BaseRequestParams.parseUser reads it (login_type 7 phone, 1 account name); "trusted"
     * sends an account that must verify its real name to the SDK's real-name step (BaseTask), and its
     * "device_id" is the prompt shown first, so none is sent (the step then starts at once).
     */
    private static Map<String, Object> user(SigninState.Account a, String token, String deviceId) {
        return obj("id", a.uid, "token", token, "account", a.account, "nickname", a.nickname, "avatar", "",
                "id_card", a.idCard == null ? "" : a.idCard, "login_type", a.isMobile() ? 7L : 1L, "online", true, "guest", false,
                "pending", false, "trusted", a.realnameRequired, "bind_required", false);
    }

    private static SigninState.Account accountOf(String mobile) {
        SigninState.Account a = SigninState.accountNamed(mobile);
        return a != null ? a : SigninState.addAccount(mobile, null, null);
    }

    private static void sms(String mobile) {
        String code = SigninState.sendSmsCode(mobile);
        System.err.println("[stub] SMS code for " + SigninState.mask(mobile) + ": " + code);
    }

    private static Raw ok(Object body) {
        return new Raw(200, body);
    }

    private static Raw refuse(int code, String reason) {
        return new Raw(400, obj("code", (long) code, "reason", reason));
    }

    /** The n-th segment of the request path: /mpay/games/{3}/devices/{5}/users/{7}/... */
    private static String segment(Request r, int n) {
        String[] parts = r.path.split("/");
        return n < parts.length ? parts[n] : "";
    }

    private static boolean isMobile(String s) {
        return s.matches("\\d{5,15}");
    }

    /** The text whose UTF-8 bytes the hex stands for (CodecUtil.encode), or null. */
    private static String unhex(String hex) {
        if (hex.length() % 2 != 0) return null;
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            out[i] = (byte) (hi * 16 + lo);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- the app's session exchange

    /**
     * POST /gas3/sauth with the channel's SAUTH_JSON (sdkuid, sessionid, login_channel, gameid):
     * the SDK token must be one the sign-in server issued to that uid; the app user of that SDK
     * account (made on its first sign-in) gets a new app session: {token, unisdkLoginJson}.
     */
    static Object sauth(Request r) throws ApiError {
        Map<String, Object> body = r.json();
        String sdkuid = body.get("sdkuid") == null ? "" : String.valueOf(body.get("sdkuid"));
        String sessionid = body.get("sessionid") == null ? "" : String.valueOf(body.get("sessionid"));
        if (sdkuid.isEmpty() || sessionid.isEmpty())
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "sdkuid and sessionid are required");
        SigninState.Account a = SigninState.account(SigninState.accountForToken(sdkuid, sessionid));
        if (a == null) throw new ApiError(CODE_SAUTH_RELOGIN, "the SDK login has expired");
        Map<String, Object> user = null;
        for (Map<String, Object> u : r.state.list(StubState.USERS)) {
            if (sdkuid.equals(u.get("sdkUid"))) user = u;
        }
        boolean made = user == null;
        if (made) {
            user = r.state.addUser(a.nickname);
            user.put("sdkUid", sdkuid);
            if (a.isMobile()) user.put("mobile", SigninState.mask(a.account));
        }
        String session = r.state.signIn(((Number) user.get("id")).longValue());
        if (made) SigninState.markNewUser(session);
        Map<String, Object> loginJson = obj("sdkuid", sdkuid, "login_channel", body.get("login_channel"),
                "gameid", body.get("gameid"), "user_id", user.get("id"));
        return obj("token", session, "unisdkLoginJson", Json.write(loginJson));
    }

    /** POST /login/callback: the session's user {user_id, isNew (1 once, for a user its sign-in made), destroy_status}. */
    static Object loginCallback(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        boolean isNew = SigninState.takeNewUser(r.sessionId());
        Object destroy = u.get("destroy_status");
        return obj("user_id", u.get("id"), "isNew", isNew ? 1L : 0L, "destroy_status", destroy == null ? 1L : destroy);
    }
}
