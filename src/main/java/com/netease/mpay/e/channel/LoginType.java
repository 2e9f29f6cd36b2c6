/*
 * Sorts integer login types into groups with static predicates and maps a type to a name string.
 * The legacy and restricted sets share fourteen values; legacy also holds 14, and restricted also
 * holds 2. isMobileOrGuest is the union of the phone and mobile types plus type 2.
 */
package com.netease.mpay.e.channel;

import com.netease.mpay.widget.net.HttpManager;

public class LoginType {

    public static boolean isLegacyType(int type) {
        // Fifteen values; type 14 is in this set but type 2 is not, the reverse of
        // isRestrictedType.
        return 5 == type ||
               4 == type ||
               10 == type ||
               9 == type ||
               3 == type ||
               19 == type ||
               22 == type ||
               29 == type ||
               18 == type ||
               20 == type ||
               21 == type ||
               23 == type ||
               25 == type ||
               14 == type ||
               26 == type;
    }

    public static boolean isRestrictedType(int type) {
        return 5 == type ||
               4 == type ||
               10 == type ||
               9 == type ||
               3 == type ||
               19 == type ||
               22 == type ||
               29 == type ||
               18 == type ||
               20 == type ||
               21 == type ||
               23 == type ||
               2 == type ||
               25 == type ||
               26 == type;
    }

    public static boolean isBattleNetType(int type) {
        return 18 == type;
    }

    public static boolean isSpecialType(int type) {
        // Includes 18, the only type isBattleNetType accepts.
        return 9 == type || 18 == type || 21 == type;
    }

    public static boolean isPhoneType(int type) {
        return 1 == type || 7 == type;
    }

    public static boolean isNetworkAllowed(int type) {
        // Type 2 is always refused; every other type depends on HttpManager.isNewStackEnabled().
        return 2 != type && HttpManager.isNewStackEnabled();
    }

    public static boolean isExternalType(int type) {
        return 5 == type ||
                6 == type;
    }

    public static boolean isMobileOrGuest(int type) {
        // Covers the phone types 1 and 7, the mobile types 7 and 14, and type 2.
        return 2 == type || 1 == type || 7 == type || 14 == type;
    }

    public static boolean isMobileType(int type) {
        return 7 == type || 14 == type;
    }

    // Unknown types fall back to their number
    public static String getTypeName(int type) {
        // The default is set before the switch so unmatched types keep it; 22, which is in both
        // the legacy and restricted sets but has no case, returns "22".
        String ret = String.valueOf(type);
        switch (type) {
            case 1:
                ret = "";
                break;
            case 2:
                ret = "guest";
                break;
            case 19:
                ret = "yixin";
                break;
            case 3:
                ret = "weibo";
                break;
            case 5:
                ret = "google";
                break;
            case 4:
                ret = "facebook";
                break;
            case 6:
                ret = "external_user";
                break;
            case 7:
                ret = "mobile";
                break;
            case 14:
                ret = "mobile2";
                break;
            case 20:
                ret = "xian_liao";
                break;
            case 10:
                ret = "qq";
                break;
            case 21:
                ret = "douyin";
                break;
            case 23:
                ret = "mo_wang";
                break;
            case 17:
                ret = "qrcode";
                break;
            case 9:
                ret = "weixin";
                break;
            case 10001:
                ret = "more";
                break;
            case 18:
                ret = "battle_net";
                break;
        }
        return ret;
    }
}
