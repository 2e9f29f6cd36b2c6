package com.netease.mpay.task;

// The web pages the SDK opens by name (a web-link page is started for one of them).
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
}
