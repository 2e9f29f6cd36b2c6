/*
 * Stands in for the data of the sign-in SDK's server (the mpay service behind
 * com.netease.mpay.ServerConfig, served by SigninRoutes under /mpay on the loopback StubServer):
 * its accounts (by uid, by phone number or account name, with a password when one was set), the SMS
 * codes it sent and still waits for, the one-time login tickets it handed out, and the tokens it
 * issued (to which uid, on which device; logout revokes them), and which app sessions of the app's
 * /gas3/sauth made a new app user, and its settings (the app, channel and common configs the SDK
 * loads before a login). In memory; StubState.reset() clears
 * it with the rest. Tests seed it: SigninState.addAccount("13800000000", "secret", "Ann") and read
 * the SMS a phone "received": SigninState.smsCodeFor("13800000000"); mark an account as one that
 * must verify its real name: account.realnameRequired = true (with its id number, account.idCard).
 */
package com.netease.kol.stub;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SigninState {
    /** One account of the sign-in server. */
    public static final class Account {
        public final String uid;
        public final String account;   // the phone number, or the account name
        public String password;        // null: the account signs in by SMS code only
        public String nickname;
        public String idCard;            // the id number on file (null: none)
        public boolean realnameRequired; // the account must verify its real name before it signs in

        Account(String uid, String account, String password, String nickname) {
            this.uid = uid; this.account = account; this.password = password; this.nickname = nickname;
        }

        /** A phone number (digits only) rather than an account name. */
        public boolean isMobile() { return account.matches("\\d{5,15}"); }
    }

    private static final class Issued {
        final String uid;
        final String deviceId;
        Issued(String uid, String deviceId) { this.uid = uid; this.deviceId = deviceId; }
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();   // uid -> account
    private static final Map<String, String> byName = new LinkedHashMap<>();      // phone / name -> uid
    private static final Map<String, String> smsCodes = new LinkedHashMap<>();    // phone -> code sent
    private static final Map<String, String> tickets = new LinkedHashMap<>();     // ticket -> phone
    private static final Map<String, Issued> tokens = new LinkedHashMap<>();      // token -> uid, device
    private static final Set<String> newUserSessions = new HashSet<>();         // app sessions whose sign-in made their user
    private static final Map<String, Map<String, Object>> configs = new LinkedHashMap<>(); // the server's settings
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long nextUid;

    static { reset(); }

    private SigninState() {}

    /** Forgets every account, code, ticket and token. */
    public static synchronized void reset() {
        accounts.clear();
        byName.clear();
        smsCodes.clear();
        tickets.clear();
        tokens.clear();
        newUserSessions.clear();
        nextUid = 100000;
        long now = System.currentTimeMillis();
        configs.clear();
        // The app config (AppConfigRequest): no expiry kept on the device (0: asked again each
        // login), no QR login ("enabled" false: nothing serves it), no real-name age limit.
        configs.put(LOGIN_CONFIG, StubState.obj("update_time", now, "expire_time", 0L, "enabled", false,
                "has_realname", false, "realname_time", 0L, "age_limit", 0L, "cloud_save", 0L));
        // ChannelRulesRequest: the login ways offered, the mobile (7, password) and mobile2 (14, SMS code) ones,
        // in the default layout (display_mode 0: the phone page first; 1 would list every way on the more-channels page).
        configs.put(CHANNEL_CONFIG, StubState.obj("timestamp", 0L, "display_mode", 0L, "primary_channels",
                java.util.List.of(StubState.obj("id", 7L, "visible", true), StubState.obj("id", 14L, "visible", true))));
        configs.put(COMMON_CONFIG, StubState.obj("config_version", 1L, "enabled", true,     // CommonConfigRequest
                "retry_count", 3L, "refresh_interval", 600L));
    }

    public static final String LOGIN_CONFIG = "login_config";
    public static final String CHANNEL_CONFIG = "login_channels";
    public static final String COMMON_CONFIG = "common_config";

    /** A copy of one of the server's settings (LOGIN_CONFIG, CHANNEL_CONFIG, COMMON_CONFIG). */
    public static synchronized Map<String, Object> config(String name) {
        return new LinkedHashMap<>(configs.get(name));
    }

    /** Sets fields of one of the server's settings, e.g. setConfig(COMMON_CONFIG, "account_url", url). */
    public static synchronized void setConfig(String name, String field, Object value) {
        configs.get(name).put(field, value);
    }

    /** Adds an account (a phone number or an account name) with a password (or null); returns it. */
    public static synchronized Account addAccount(String account, String password, String nickname) {
        String uid = String.valueOf(++nextUid);
        Account a = new Account(uid, account, password, nickname == null ? mask(account) : nickname);
        accounts.put(uid, a);
        byName.put(account, uid);
        return a;
    }

    public static synchronized Account account(String uid) { return uid == null ? null : accounts.get(uid); }

    /** The account of a phone number or account name, or null. */
    public static synchronized Account accountNamed(String account) {
        String uid = account == null ? null : byName.get(account);
        return uid == null ? null : accounts.get(uid);
    }

    /** Sends (keeps) a new 6-digit SMS code for a phone number; the last one sent is the one that counts. */
    public static synchronized String sendSmsCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** The SMS code last sent to a phone number and not used yet (what the phone received), or null. */
    public static synchronized String smsCodeFor(String mobile) { return smsCodes.get(mobile); }

    /** True when the code is the one sent to the phone; a right code is used up. */
    public static synchronized boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }

    /** A one-time ticket that lets a phone number whose SMS code was checked sign in. */
    public static synchronized String issueTicket(String mobile) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, mobile);
        return ticket;
    }

    /** The phone number a ticket was issued to (the ticket is used up), or null. */
    public static synchronized String useTicket(String ticket) { return ticket == null ? null : tickets.remove(ticket); }

    /** Issues a token for an account on a device. */
    public static synchronized String issueToken(String uid, String deviceId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Issued(uid, deviceId));
        return token;
    }

    /** The account's uid when that token was issued to that uid (and not revoked), else null. */
    public static synchronized String accountForToken(String sdkuid, String token) {
        Issued t = token == null ? null : tokens.get(token);
        return t != null && t.uid.equals(sdkuid) && accounts.containsKey(sdkuid) ? sdkuid : null;
    }

    /** The uid a live token was issued to, else null. */
    public static synchronized String uidForToken(String token) {
        Issued t = token == null ? null : tokens.get(token);
        return t != null && accounts.containsKey(t.uid) ? t.uid : null;
    }

    /** Revokes the tokens of an account on a device; returns how many. */
    public static synchronized int revokeTokens(String uid, String deviceId) {
        int before = tokens.size();
        tokens.values().removeIf(t -> t.uid.equals(uid) && t.deviceId.equals(deviceId));
        return before - tokens.size();
    }

    /** Marks an app session (the app's /gas3/sauth) whose sign-in made its app user. */
    public static synchronized void markNewUser(String session) { newUserSessions.add(session); }

    /** True once for a session marked by markNewUser (the app's /login/callback answers isNew 1). */
    public static synchronized boolean takeNewUser(String session) { return newUserSessions.remove(session); }

    /** A phone number as the SDK shows it: 138****0000. */
    static String mask(String account) {
        return account.matches("\\d{11}") ? account.substring(0, 3) + "****" + account.substring(7) : account;
    }
}
