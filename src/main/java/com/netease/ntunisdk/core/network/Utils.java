/*
 * Helpers for the network layer: clock-skew checks against an NTP server, query-string encoding, a
 * connectivity check and a stream reader. The two clock checks differ only in the allowed gap.
 * Both report a correct clock when NTP time is unavailable, because getNtpTime then falls back to
 * local time and the gap is near zero.
 */
package com.netease.ntunisdk.core.network;

import android.content.Context;

import com.netease.ntunisdk.core.security.DeviceInfoCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

public class Utils {


    /**
     * 检测系统本地时间和ntp时间误差在6小时内
     */
    public static boolean isLocalDateCorrect() {
        boolean correct = true;
        try {
            Calendar calendar = Calendar.getInstance();
            long ntpTime = getNtpTime();
            long localTime = calendar.getTimeInMillis();
            // Six hours is 21,600,000 ms; the gap must be strictly below it, so a device exactly
            // six hours off reports false.
            long sFiveHour = 1000 * 60 * 60 * 6;
            correct = Math.abs(ntpTime - localTime) < sFiveHour;
        } catch (Exception e) {
            // Any failure is reported as a correct clock, so a missing network never blocks
            // callers.
            correct = true;
        }
        return correct;
    }

    /**
     * 检测系统本地时间和ntp时间误差在两小时内
     */
    public static boolean isLocalDateCorrectAtRequest() {
        boolean correct = true;
        try {
            Calendar calendar = Calendar.getInstance();
            long ntpTime = getNtpTime();
            long localTime = calendar.getTimeInMillis();
            // Two hours is 7,200,000 ms; for example, a clock 2 h 1 min fast gives a gap of
            // 7,260,000 and returns false.
            long sTwoHour = 1000 * 60 * 60 * 2;
            correct = Math.abs(ntpTime - localTime) < sTwoHour;
        } catch (Exception e) {
            correct = true;
        }
        return correct;
    }

    /**
     * Blocks for a UDP round trip to the NTP server, bounded by the 30-second socket timeout in
     * SntpClient. On any failure it returns the current local time instead.
     */
    private static long getNtpTime() {
        long ntpcurrenttime;
        try {
            SntpClient mClient = new SntpClient();
            ntpcurrenttime = mClient.requestNtpTime();
        } catch (Exception ex) {
            ntpcurrenttime = Calendar.getInstance().getTimeInMillis();
        }
        return ntpcurrenttime;
    }

    /**
     * Returns null for a null or empty list, and also if UTF-8 encoding is unsupported.
     */
    public static String encodeQs(ArrayList<KeyValuePair> components) {
        if (components == null || components.isEmpty()) {
            return null;
        }
        String param = null;
        try {
            param = encodeQs(components, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return param;
    }


    /**
     * Each pair with a non-null name and value is URL-encoded and joined with "&"; for example
     * [("q","a b"),("n","1")] gives "q=a+b&n=1".
     */
    public static String encodeQs(ArrayList<KeyValuePair> components, String charset) throws UnsupportedEncodingException {
        if (components == null || components.isEmpty()) {
            return null;
        }
        StringBuilder param = new StringBuilder();
        for (int i = 0; i < components.size(); i++) {
            KeyValuePair keyValuePair = components.get(i);
            if (i != 0) {
                param.append("&");
            }
            if (keyValuePair.getName() != null && keyValuePair.getValue() != null) {
                param.append(URLEncoder.encode(keyValuePair.getName(), charset)).append("=").append(URLEncoder.encode(keyValuePair.getValue(), charset));
            }
        }
        return param.toString();
    }

    /**
     * 联网状态判断 返回是否有网络 有网络即返回true 否则返回false
     */
    public static boolean isNetConnected(Context pContext) {
        boolean retval;
        DeviceInfoCache.NetworkInfo netInfo = DeviceInfoCache.getNetworkInfoJson();
        // When no cached network info exists, the device is reported as connected so callers still
        // try the request.
        if (netInfo == null) {
            retval = true;
        } else {
            retval = netInfo.isAvailable && netInfo.isConnected;
        }
        return retval;
    }

    public static byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 16];
        int len = -1;
        // Reads in 16 KB chunks until end of stream; the stream is not closed here, so the caller
        // must close it.
        while ((len = inStream.read(buffer, 0, buffer.length)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.flush();
        return outStream.toByteArray();
    }


}
