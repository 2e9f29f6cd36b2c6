package com.netease.mpay.server;

import android.text.TextUtils;

// How the server hands over a sign (contract) method: a link to open, or a QR code to scan.
public class AppModeHelper {
    // Whether a login style asks for privacy consent in a dialog (every style but 0) instead of a plain tip.
    public static final PrivacyMode mode = new PrivacyMode();
    public static final class PrivacyMode { public boolean isPrivacyRequired(int style) { return style != 0; } }
    // The login_for value a mobile-number request sends: the login type it is made for, empty when none.
    public static String getLoginFor(String loginType) { return loginType == null ? "" : loginType; }
    // Whether a task failure code is a local one (ServerException's default -1), not a server error code.
    public static boolean isLocalError(int code) { return code == -1; }
    public enum ResponseType {
        URL("url"), QR_CODE("qrcode"), UN_KNOWN("");

        private final String value;

        ResponseType(String value) {
            this.value = value;
        }

        // The type of the server's response_type value; UN_KNOWN for any other value.
        public static ResponseType fromValue(String value) {
            for (ResponseType type : values()) {
                if (type != UN_KNOWN && TextUtils.equals(type.value, value)) {
                    return type;
                }
            }
            return UN_KNOWN;
        }

        public String serialize() {
            return value;
        }

        public static ResponseType parse(String value) {
            return value == null ? null : fromValue(value);
        }
    }

    // The login config's app mode read as the channel list's extended flag: every mode but debug (1) keeps it.
    public static final class Mode {
        public static boolean fromValue(int mode) {
            return mode != 1;
        }
    }

    // The app_mode value the requests send: "1" with debug on, "0" otherwise.
    public static final class AppModeResolver {
        public static String resolve(boolean debug) {
            return debug ? "1" : "0";
        }
    }

    // The carrier network a quick-login network check reports (1 China Mobile, 2 China Unicom,
    // 3 China Telecom, 4 mobile data off, 5 none): whether one-pass login can use it, and its
    // carrier.
    public static final class NetworkHelper {
        public static boolean isNetworkSupported(int network) {
            return network >= 1 && network <= 3;
        }

        public static String getCarrier(int network) {
            switch (network) {
                case 1:
                    return "cm";
                case 2:
                    return "cu";
                case 3:
                    return "ct";
                default:
                    return null;
            }
        }
    }

    // The remember mode a scanned login code carries: 0 hides the remember checkbox, 1 shows it unchecked, 2 shows it checked.
    public static final class RememberOption {
        public static boolean isShown(int mode) {
            return mode == 1 || mode == 2;
        }

        public static boolean isCheckedByDefault(int mode) {
            return mode == 2;
        }
    }
}
