/*
 * Asks the server to create a QR code for paying an order outside the app. getParams sends game,
 * user, order and source client type, plus a fixed qrcode_channel_type. parseQrcodeResponse packs
 * the reply into a ChannelResp whose fields are reused to hold QR code data.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ChannelResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalPayQrcodeRequest extends ApiRequest {

    String gameId;
    String userId;
    String orderId;
    int srcClientType;

    public ExternalPayQrcodeRequest(String gameId, String userId, String orderId, int srcClientType) {
        super(0, "/api/qrcode/create_external_pay");
        this.gameId = gameId;
        this.userId = userId;
        this.orderId = orderId;
        this.srcClientType = srcClientType;
    }

    /**
     * Field names do not match their contents: channelId holds qrcode_icon_url, channelName holds
     * scanner_name, and channelType holds query_interval times 1000. For example, a query_interval
     * of 5 is stored as 5000, and readers of the result must follow this mapping.
     */
    public ChannelResp parseQrcodeResponse(Context activity, JSONObject root) throws JSONException {
        ChannelResp enabledChannel = new ChannelResp();
        enabledChannel.channelId = ApiRequest.optString(root, "qrcode_icon_url");
        enabledChannel.channelType = ApiRequest.getInt(root, "query_interval") * 1000;
        enabledChannel.channelName = ApiRequest.optString(root, "scanner_name");
        return enabledChannel;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return parseQrcodeResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("game_id", gameId));
        paramsList.add(new NameValuePairImpl("user_id", userId));
        paramsList.add(new NameValuePairImpl("order_id", orderId));
        // srcClientType is sent as its decimal text, so 2 becomes "2"; qrcode_channel_type is sent
        // as "3" on every request.
        paramsList.add(new NameValuePairImpl("src_client_type", String.valueOf(srcClientType)));
        paramsList.add(new NameValuePairImpl("qrcode_channel_type", String.valueOf(3)));

        return paramsList;
    }
}
