/*
 * Fetches a Base64-encoded JSON document over HTTP GET, with 3000 ms timeouts, and returns one
 * address picked at random from its "mainland" array. The response body is passed to
 * MainlandIpList, which decodes and parses it into a list of strings. Any failure during the
 * request, decoding or parsing is logged, and the method returns null.
 */
package com.netease.ntunisdk.core.httpdns.dns;

import com.netease.ntunisdk.core.httpdns.widget.Logging;
import com.netease.ntunisdk.core.network.FetchUrl;
import com.netease.ntunisdk.core.network.UrlMethod;
import com.netease.ntunisdk.core.network.UrlRequest;
import com.netease.ntunisdk.core.network.UrlResponse;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpDnsServer {

    /**
     * Returns null for an empty list as well as on any exception. For example, with three entries,
     * nextInt(3) picks index 0, 1 or 2 with equal chance.
     */
    public String fetchAnycastIp(String ipListUrl) {
        try {
            //Step 1. 获取大陆IP
            UrlResponse urlResponse = FetchUrl.fetchUrl(
                    new UrlRequest(
                            UrlMethod.GET,
                            ipListUrl,
                            null,
                            null,
                            null,
                            3000,
                            3000
                    )
            );

            //Step 2. 解析大陆IP
            MainlandIpList mainlandIpList = new MainlandIpList(new String(urlResponse.content));
            if (mainlandIpList.mainlandIps != null && mainlandIpList.mainlandIps.size() > 0) {
                return mainlandIpList.mainlandIps.get(new Random().nextInt(mainlandIpList.mainlandIps.size()));
            } else {
                return null;
            }
        } catch (JSONException e) {
            // JSONException is logged the same way as any other exception, and both fall through
            // to the final return null.
            Logging.logStacktrace(e);
        } catch (Exception e) {
            Logging.logStacktrace(e);
        }

        return null;
    }

    /**
     * Base64-decodes the body with default flags and parses the text as a JSON object. It then
     * copies each string of the "mainland" array in order. A missing key or a non-array value
     * makes getJSONArray throw JSONException, which the caller turns into null.
     */
    public final static class MainlandIpList {
        List<String> mainlandIps;

        private final String mainlandKey = "mainland";
        private final String overseaKey = "oversea";

        public MainlandIpList(String json) throws JSONException {
            JSONObject jsonObject = new JSONObject(new String(Base64.decode(json, Base64.DEFAULT)));
            JSONArray array = jsonObject.getJSONArray(mainlandKey);
            mainlandIps = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); ++i) {
                mainlandIps.add(array.getString(i));
            }

            // Oversea IPs are not read.
        }
    }
}
