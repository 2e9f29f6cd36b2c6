/*
 * Base for the anti-addiction requests. It trims one trailing slash from the base URL and builds
 * the URL as base plus path, ignoring activity and game id. It decodes response bodies as UTF-8
 * JSON into parseResponse. It signs method and URL path with HMAC-SHA256 keyed by the API key, as
 * lowercase hex. AasStatusRequest overrides signRequest to add its JSON body to the signed string.
 */
package com.netease.mpay.aas.origin.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.AntiAddiction;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class BaseAasRequest<AASResponse> extends ApiRequest<AASResponse> {

    protected String requestPath;
    protected String baseUrl;

    public BaseAasRequest(String baseUrl, String requestPath,
                          int requestMethod, String baseUrl1) {
        super(requestMethod, baseUrl1);
        String tempUrl = baseUrl;
        // Only one trailing slash is removed, so "a//" becomes "a/".
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.endsWith("/")) {
            tempUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        this.baseUrl = tempUrl;
        this.requestPath = requestPath;
    }

    public final String getFullUrl() {
        return baseUrl + path;
    }

    /**
     * Signs only the method name and URL path; a GET to path /p signs "GET/p". Returns null on any
     * failure.
     */
    public String signRequest() {
        try {
            //请求方法
            StringBuffer answer = new StringBuffer();
            if (0 == requestMethod) {
                answer.append("GET");
            } else if (1 == requestMethod) {
                answer.append("POST");
            }
            //按顺序拼接URL
            String url = getFullUrl();
            URL parsedUrl = new URL(url);
            String domain = parsedUrl.getHost();
            try {
                String url1 = url.substring(url.indexOf(domain) + domain.length());
                int index = url1.indexOf("/");
                answer.append(index != 0 ? url1.substring(index) : url1);
            } catch (Exception e) {
                //忽略
            }
            Logger2.debug("X-Client-Sign:" + answer.toString());
            return hmacSha256Hex(answer.toString().getBytes("utf-8"), AntiAddiction.getInstance().getApiKey().getBytes("utf-8"));
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            Logger2.logError(e);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }

    @Override
    public final String buildUrl(Activity activity, String gameId) {
        return getFullUrl();
    }

    // Reads the answer's body as JSON and hands it to parseResponse; a body that is no JSON fails.
    public Object parseResult(Context context, HttpManager.ResponseData responseData) throws ServerException {
        try {
            // A null response or null content is treated as an empty body and parsed as an empty
            // JSON object rather than failing.
            String body = responseData == null || responseData.content == null ? "" : new String(responseData.content, "UTF-8");
            return parseResponse(context, body.isEmpty() ? new JSONObject() : new JSONObject(body));
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new ServerException.Failure(e.getMessage());
        }
    }

    /**
     * Each HMAC byte becomes two lowercase hex characters, high nibble first, so a 32-byte
     * HMAC-SHA256 gives 64 characters. Any failure is rethrown as RuntimeException.
     */
    public static String hmacSha256Hex(byte[] data, byte[] key) {
        try {
            final String algorithm = "HmacSHA256";
            byte[] HEX_CHAR_TABLE = {
                    (byte) '0', (byte) '1', (byte) '2', (byte) '3',
                    (byte) '4', (byte) '5', (byte) '6', (byte) '7',
                    (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
                    (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
            };

            Mac mac = Mac.getInstance(algorithm);
            SecretKeySpec secret = new SecretKeySpec(key, algorithm);
            mac.init(secret);
            byte[] hmacData = mac.doFinal(data);

            byte[] hexData = new byte[hmacData.length * 2];
            for (int i = 0; i < hmacData.length; i++) {
                // The & 0xFF maps a signed byte to 0–255: -89 becomes 167 = 0xA7, written as "a"
                // then "7".
                int v = hmacData[i] & 0xFF;
                hexData[i * 2] = HEX_CHAR_TABLE[v >>> 4];
                hexData[i * 2 + 1] = HEX_CHAR_TABLE[v & 0xF];
            }

            return new String(hexData);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
