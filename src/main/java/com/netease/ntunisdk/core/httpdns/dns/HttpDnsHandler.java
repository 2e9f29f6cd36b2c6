/*
 * Performs one HTTP DNS lookup against a given server IP and parses the JSON reply into a domain,
 * a TTL and a list of IPv4-looking addresses. fetchHostAddress sends the request, checks that the
 * reply has addresses for the requested domain, and shuffles them. It returns null on any failure.
 */
package com.netease.ntunisdk.core.httpdns.dns;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.httpdns.Consts;
import com.netease.ntunisdk.core.httpdns.widget.Logging;
import com.netease.ntunisdk.core.network.FetchUrl;
import com.netease.ntunisdk.core.network.KeyValuePair;
import com.netease.ntunisdk.core.network.ResolveDnsResult;
import com.netease.ntunisdk.core.network.UrlMethod;
import com.netease.ntunisdk.core.network.UrlRequest;
import com.netease.ntunisdk.core.network.UrlResponse;
import com.netease.ntunisdk.ngplugin.common.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpDnsHandler {

    public static final class HttpDnsResponse {
        int ttl;
        String domain;
        ArrayList<String> addresses;

        /**
         * Any parsing problem is rethrown as a JSONException, so callers handle a single failure
         * type. This includes a non-object top-level value and a missing "addrs" array, which
         * yields null and then fails on length().
         */
        private HttpDnsResponse(String response) throws JSONException {
            try {
                JSONTokener tokener = new JSONTokener(response);
                JSONObject dataJson = (JSONObject) tokener.nextValue();
                domain = dataJson.optString("domain");
                ttl = dataJson.optInt("ttl");
                addresses = new ArrayList<>();
                JSONArray ipArray = dataJson.optJSONArray("addrs");
                for (int i = 0; i < ipArray.length(); i++) {
                    String address = ipArray.getString(i);
                    // keep only addresses with exactly three non-digit separators (IPv4 form)
                    if (!TextUtils.isEmpty(address) && 3 == address.replaceAll("\\d", "").length()) {
                        addresses.add(address);
                    }
                }
            } catch (ClassCastException e) {
                throw new JSONException(e.getMessage());
            } catch (Exception e) {
                throw new JSONException(e.getMessage());
            }
        }
    }

    @Nullable
    public HttpDnsResponse fetchHostAddress(String serverIp, String authProject, String authToken, String domain) {
        HashMap headers = StringHelper.newPairMap("AUTH-PROJECT", authProject, "AUTH-TOKEN", authToken);
        ArrayList<KeyValuePair> formDataList = new ArrayList<>();
        formDataList.add(new KeyValuePair("domain", domain));
        try {
            String url = "https://" + serverIp + "/v2";
            // The request connects to serverIp while the result names the service host as the
            // original host, so the HTTPS request can still identify that host while the domain
            // has no ordinary DNS resolution yet.
            ResolveDnsResult anycastResult = new ResolveDnsResult(true, null, Consts.DNS_SERVICE_HOST, serverIp);
            UrlRequest urlRequest = new UrlRequest(UrlMethod.GET, url, headers, formDataList, null, 3000, 3000).setResolveDnsResult(anycastResult);
            UrlResponse response = FetchUrl.fetchUrl(urlRequest);
            String content = new String(response.content);
            HttpDnsResponse httpDnsResponse = new HttpDnsResponse(content);
            ArrayList<String> addresses = httpDnsResponse.addresses;
            // An empty domain in the reply is accepted. A domain that differs from the requested
            // one is rejected, and the method returns null.
            if (addresses != null && addresses.size() > 0 && (TextUtils.isEmpty(httpDnsResponse.domain) || TextUtils.equals(domain, httpDnsResponse.domain))) {
                Logging.detail("======>>> HttpDnsResponse : " + httpDnsResponse.addresses);
                // Shuffling spreads clients across the returned IPs instead of all of them
                // starting with the first one.
                Collections.shuffle(httpDnsResponse.addresses);
                return httpDnsResponse;
            }
        } catch (JSONException e) {
            Logging.logStacktrace(e);
        } catch (Exception e) {
            Logging.logStacktrace(e);
        }
        return null;
    }
}
