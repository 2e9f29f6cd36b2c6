package com.netease.mpay.server;

import android.text.TextUtils;

// How the server hands over a sign (contract) method: a link to open, or a QR code to scan.
public class AppModeHelper {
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
}
