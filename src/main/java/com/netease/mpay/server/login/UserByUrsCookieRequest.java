/*
 * Looks up a user by a URS cookie. The game and device ids go into the request path, while the
 * signature, cookie, user IP and extra are written into a JSON object that the
 * EncryptedParamsRequest base handles together with udid and key.
 */
package com.netease.mpay.server.login;

import org.json.JSONException;
import org.json.JSONObject;

import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

public class UserByUrsCookieRequest extends EncryptedParamsRequest{

    String signature;
    String ursCookie;
    String userIp;
    String extra;

    public UserByUrsCookieRequest(String rollSiteId, String deviceId,
                                  byte[] key, String udid, String signature, String ursCookie, String userIp,
                                  String extra) {
        super(MediaExtractorProvider.concat("/games/", rollSiteId, "/devices/",
                deviceId, "/users/by_urs_cookie"), udid, key);
        this.signature = signature;
        this.ursCookie = ursCookie;
        this.userIp = userIp;
        this.extra = extra;
    }

    @Override
    public void fillJsonParams(JSONObject json) throws JSONException {
        // With org.json, putting a null value removes the key, so any null field is simply absent
        // from the JSON.
        json.put("signature", signature);
        json.put("urs_cookie", ursCookie);
        json.put("user_ip", userIp);
        json.put("extra", extra);
    }

}
