/*
 * Static helpers for the networking code: query-string encoding, merging parameter lists, building
 * the common request parameters, reading a stream fully and extracting a URL's host. It also holds
 * a broadcast receiver that reports network-type changes to its listeners. UrlBuilder calls
 * toQueryString to append its parameters.
 */
package com.netease.mpay.widget.net;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.LocaleConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.ChannelInfo;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.NetworkUtils;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.payconfirm.widget.net.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Utils {

    public interface NetworkListener {
        void onDisconnected();

        void onNetworkTypeChanged(int type);
    }

    public static final class NetworkChangedReceiver extends BroadcastReceiver {
        private int networkType;
        private Set<NetworkListener> listeners = new HashSet<>();

        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // The network type is read one second after the broadcast, on the main looper, so
                // listeners are always called on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                    public void run() {
                        int n = NetworkUtils.getNetworkType(context);
                        // Listeners are told only when the type differs from the last reading.
                        // networkType starts at 0, so a first reading of 0 notifies nobody, and -1
                        // is treated as a disconnect.
                        if (networkType == n) {
                            return;
                        }
                        networkType = n;
                        if (networkType == -1) {
                            for (NetworkListener listener : listeners) {
                                listener.onDisconnected();
                            }
                        } else {
                            for (NetworkListener listener : listeners) {
                                listener.onNetworkTypeChanged(n);
                            }
                        }
                    }
                }, 1000);
            }

        }
    }

    /**
     * Returns the host part, or "" when the string cannot be parsed as a URL.
     */
    public static String getHost2(String url) {
        try {
            URL u = new URL(url);
            return u.getHost();
        } catch (MalformedURLException mue) {
            Logger2.logException(mue);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return "";
    }

    /**
     * Encodes with UTF-8; null comes back only if that charset is unsupported.
     */
    public static String toQueryString(ArrayList<NameValuePair> params) {
        try {
            return toEncodedQueryString(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String toEncodedQueryString(ArrayList<NameValuePair> params, String encode) throws UnsupportedEncodingException {
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            NameValuePair pair = params.get(i);
            if (i != 0) {
                ret.append("&");
            }
            // Both name and value are URL-encoded, and a null value becomes empty: [("a","x
            // y"),("b",null)] gives "a=x+y&b=".
            ret.append(URLEncoder.encode(pair.getName(), encode)).append("=").append(URLEncoder.encode((pair.getValue() != null) ? pair.getValue() : "", encode));
        }
        return ret.toString();
    }

    /**
     * When one list is null, the other list itself is returned, not a copy; two nulls give a new
     * empty list.
     */
    public static ArrayList<NameValuePair> mergeParams(ArrayList<NameValuePair> lhs, ArrayList<NameValuePair> rhs) {
        if (lhs == null && rhs == null) {
            return new ArrayList<>();
        } else if (lhs == null) {
            return rhs;
        } else if (rhs == null) {
            return lhs;
        }
        // Otherwise lhs is copied, and each rhs pair is added only if no pair already in the
        // result has its name, so lhs wins. For example, lhs [a=1] and rhs [a=2,b=3] give
        // [a=1,b=3]. A null rhs entry never counts as a duplicate and is added.
        ArrayList<NameValuePair> ret = new ArrayList<>(lhs);
        for (NameValuePair newOne : rhs) {
            boolean dup = false;
            for (NameValuePair oldOne : ret) {
                if (oldOne != null && newOne != null && TextUtils.equals(oldOne.getName(), newOne.getName())) {
                    dup = true;
                    break;
                }
            }
            if (!dup) {
                ret.add(newOne);
            }
        }
        return ret;
    }

    /**
     * Always adds game id, client version, OS level, app type and app mode. It adds lang,
     * app_channel and the two mcount values only when their sources are non-empty.
     */
    public static List<NameValuePair> buildCommonParams(Context context, String gameId) {
        ArrayList<NameValuePair> ret = new ArrayList<>();
        ret.add(new BasicNameValuePair("game_id", gameId));
        ret.add(new BasicNameValuePair("cv", "a5.4.0"));
        ret.add(new BasicNameValuePair("sv", String.valueOf(Build.VERSION.SDK_INT)));
        ret.add(new BasicNameValuePair("app_type", GlobalConfig.pluginFlagFour ? "tv" : "games"));
        ret.add(new BasicNameValuePair("app_mode", AppModeHelper.AppModeResolver.resolve(GlobalConfig.debugEnabled)));
        LocaleConfig config = GlobalConfig.environment;
        if (config != null) {
            String lang = config.getLocaleTag();
            if (!TextUtils.isEmpty(lang)) {
                ret.add(new BasicNameValuePair("lang", lang));
            }
        }

        // The channel is read from the per-game account store built from context and gameId.
        AccountManager accountMgr = new AccountManager(context, gameId);
        ChannelInfo chmInfo = accountMgr.getChannelStore().getChannel();
        if (chmInfo != null && !TextUtils.isEmpty(chmInfo.channel)) {
            ret.add(new BasicNameValuePair("app_channel", chmInfo.channel));
        }

        // mcount
        String mcountTransactionId = AnalyticsReporter.getInstance().getSessionId();
        // The app key is added only together with a non-empty session id, so both mcount values
        // appear or neither does.
        if (!TextUtils.isEmpty(mcountTransactionId)) {
            ret.add(new BasicNameValuePair("mcount_app_key", GlobalConfig.encodedConfigValue));
            ret.add(new BasicNameValuePair("mcount_transaction_id", mcountTransactionId));
        }

        return ret;
    }

    /**
     * Copies the stream in 16 KB chunks until end of stream, then leaves it open for the caller to
     * close.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int len = 0;
        while ((len = in.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();

        return out.toByteArray();
    }
}
