/*
 * Sends mailbox message status updates. The constructor stores identity, token, a cursors string
 * and a list of operations. getParams flattens the operations into JSON array text sent as the
 * operations field. MailboxBaseRequest supplies the URL under its mailbox prefix.
 */
package com.netease.mpay.server.mailbox;

import android.content.Context;

import com.netease.mpay.Logger2;
import com.netease.mpay.config.ParamItem;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateMessagesStatusRequest extends MailboxBaseRequest {

    String deviceId;
    String userId;
    String token;
    String cursors;
    ArrayList<ParamItem> operations;

    /**
     * Unlike the login risk requests, the user id comes first and the device id second. Swapping
     * them at a call site would send each value under the other key.
     */
    public UpdateMessagesStatusRequest(String uid, String deviceId, String token, String cursors, ArrayList<ParamItem> operations) {
        super(1, "/update_messages_status");

        this.deviceId = deviceId;
        this.userId = uid;
        this.token = token;
        this.cursors = cursors;
        this.operations = operations;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("user_id", userId));
        paramsList.add(new NameValuePairImpl("device_id", deviceId));
        paramsList.add(new NameValuePairImpl("token", token));
        paramsList.add(new NameValuePairImpl("cursors", cursors));
        // The array stays empty when operations is null or empty, so the field is then sent as
        // "[]".
        JSONArray jsonArray = new JSONArray();

        if (operations != null && operations.size() > 0) {
            for (ParamItem item : operations) {
                // Each ParamItem becomes one object with its name under "id" and its order under
                // "type". For example, an item named "m1" yields an object whose id is "m1".
                JSONObject itemObj = new JSONObject();
                try {
                    itemObj.put("id", item.name);
                    itemObj.put("type", item.order);
                } catch (JSONException e) {
                    Logger2.logException(e);
                }
                jsonArray.put(itemObj);
            }
        }
        paramsList.add(new NameValuePairImpl("operations", jsonArray.toString()));
        return paramsList;
    }
}
