/*
 * Fetches a host list from a URL and picks one host at random. The response body is Base64-decoded
 * into a JSON object whose mainland array holds the host strings. HTTP, JSON and Base64 errors, or
 * an empty list, yield null; any other exception propagates.
 */
package com.netease.mpay.widget.region;

import com.netease.mpay.Logger2;
import android.util.Base64;
import com.netease.mpay.widget.net.DnsHttpRequest;
import com.netease.mpay.widget.net.HttpRequestException;
import com.netease.mpay.widget.net.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostFetcher {

    public static class HostList {
        private final String mainlandKey = "mainland";
        private final String overseaKey = "oversea";
        private final List<String> hosts;

        public HostList(String encryptedConf) throws JSONException {
            // Base64.decode throws IllegalArgumentException on bad input, and getJSONArray throws
            // JSONException if the mainland key is missing; fetchRandomHost catches both.
            byte[] bytes = Base64.decode(encryptedConf, 0);
            JSONObject json = new JSONObject(new String(bytes));
            JSONArray array = json.getJSONArray(mainlandKey);
            hosts = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); ++i) {
                hosts.add(array.getString(i));
            }
        }

        public static List<String> getHosts(HostList inst) {
            return inst.hosts;
        }
    }

    public String fetchRandomHost(String url) {
        try {
            // Connect and read each time out after 3000 ms.
            DnsHttpRequest regionConfRequest = new DnsHttpRequest(0, url, null, null).setReadTimeout(3000).setConnectTimeout(3000);
            HttpManager.ResponseData resp = HttpManager.getStack().request(regionConfRequest);
            List<String> hosts = HostList.getHosts(new HostList(new String(resp.content)));
            if (hosts != null && hosts.size() > 0) {
                // This is a uniform pick, e.g. with three hosts nextInt(3) returns 0, 1 or 2.
                return hosts.get(new Random().nextInt(hosts.size()));
            }
        } catch (HttpRequestException | JSONException | IllegalArgumentException e) {
            Logger2.logException(e);
        }
        return null;
    }

}
