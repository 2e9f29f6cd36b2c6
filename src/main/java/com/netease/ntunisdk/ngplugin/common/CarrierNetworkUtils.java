/*
 * Helpers that read network state, hex-encode text, map network and SIM data to a numeric operator
 * code, and parse JSON into one of a fixed set of entity classes. getOperatorType is the main
 * path: it reads networktype and operatortype from the AuthnHelper result, consults
 * isMobileDataEnabled when needed, falls back to the SIM operator string, and returns 5 when
 * nothing matches.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.google.gson.GsonBuilder;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.entity.CMPrefetchNumber;
import com.netease.nis.quicklogin.entity.CTLoginAuth;
import com.netease.nis.quicklogin.entity.CTPrefetchNumber;
import com.netease.nis.quicklogin.entity.PreCheckEntity;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarrierNetworkUtils {
    /**
     * Calls ConnectivityManager's non-public getMobileDataEnabled through reflection; any failure,
     * such as the method being absent or not accessible, is logged and reported as false.
     */
    public static boolean isMobileDataEnabled(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Class<?> c = ConnectivityManager.class;
            Method m = c.getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (boolean) m.invoke(cm);
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return false;
        }
    }

    /**
     * Encodes the string's bytes in the platform default charset as two lowercase hex digits each,
     * e.g. "A" (byte 65) gives "41" and a byte of 10 gives "0a"; an empty string gives "".
     */
    public static String bytesToHex(String text) {
        byte[] bytes = text.getBytes();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 maps negative bytes into 0..255, so a byte of -1 yields "ff"
            // instead of "ffffffff".
            String hex = Integer.toHexString(255 & bytes[i]);
            // One-digit values get a leading zero so every byte takes exactly two characters.
            if (hex.length() == 1) {
                sb.append("0");
                sb.append(Integer.toHexString(255 & bytes[i]));
            } else {
                sb.append(Integer.toHexString(255 & bytes[i]));
            }
        }

        return sb.toString();
    }

    /**
     * Returns 2, 3 or 1 for a recognised operator, 4 when networktype is "2" and mobile data is
     * switched off, and 5 in every other case.
     */
    public static int getOperatorType(Context context) throws JSONException {
        JSONObject result = AuthnHelper.getInstance(context).getNetworkType(context);
        Logger.d("checkNetWork [callback]" + result.toString());
        boolean isDataAllOpen = false;
        // Without a networktype key, the mobile-data flag alone decides whether the operator is
        // looked up.
        if (result.has("networktype")) {
            String networktype = result.getString("networktype");
            // Types "1" and "3" count as data available with no further check, "2" also needs the
            // mobile-data switch on, and any other value leaves the flag false and ends at 5.
            if ("1".equals(networktype) || "3".equals(networktype)) {
                isDataAllOpen = true;
            } else {
                switch (networktype) {
                    case "2":
                        if (!isMobileDataEnabled(context)) {
                            return 4;
                        }
                        isDataAllOpen = true;
                        break;
                    default:
                        break;
                }
            }
        } else {
            isDataAllOpen = isMobileDataEnabled(context);
        }
        if (isDataAllOpen) {
            // With no operatortype in the result, TelephonyManager.getSimOperator is matched
            // against three fixed lists; an empty string, an unlisted value or an exception all
            // return 5.
            if (!result.has("operatortype")) {
                try {
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(
                            Context.TELEPHONY_SERVICE);
                    String operatorId;
                    if (!TextUtils.isEmpty(operatorId = manager.getSimOperator())) {
                        switch (operatorId) {
                            case "46000":
                            case "46002":
                            case "46007":
                            case "46008":
                            case "46004":
                                return 2;
                            case "46001":
                            case "46006":
                            case "46009":
                                return 3;
                            case "46003":
                            case "46005":
                            case "46011":
                                return 1;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
                return 5;
            }

            // The operatortype values are remapped, "1" to 2, "2" to 3 and "3" to 1; any other
            // value falls through to 5.
            String status = result.getString("operatortype");
            if ("1".equals(status))
                return 2;
            else if ("2".equals(status))
                return 3;
            else if ("3".equals(status))
                return 1;
        }

        return 5;
    }

    /**
     * Instantiates claxx only to test its type, then parses json with Gson into the first listed
     * class it matches. A class without an accessible no-arg constructor, malformed JSON or an
     * unlisted class all give null. Because matching uses instanceof, a subclass of a listed class
     * is parsed as that listed class, not as claxx.
     */
    public static Object parseJsonToBean(Class<?> claxx, String json) {
        try {
            Object sample = claxx.newInstance();
            if (sample instanceof PreCheckEntity)
                return new GsonBuilder().create().fromJson(json, PreCheckEntity.class);
            else if (sample instanceof PreCheckEntity.Data)
                return new GsonBuilder().create().fromJson(json, PreCheckEntity.Data.class);
            else if (sample instanceof CTPrefetchNumber)
                return new GsonBuilder().create().fromJson(json, CTPrefetchNumber.class);
            else if (sample instanceof CMPrefetchNumber)
                return new GsonBuilder().create().fromJson(json, CMPrefetchNumber.class);
            else if (sample instanceof CTLoginAuth)
                return new GsonBuilder().create().fromJson(json, CTLoginAuth.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
