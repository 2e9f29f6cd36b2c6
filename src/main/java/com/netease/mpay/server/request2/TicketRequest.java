/*
 * Sends a ticket to the ticket URL read from the common config. getParams returns null, and the
 * ticket is supplied instead through the buildTicketParams override.
 */
package com.netease.mpay.server.request2;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class TicketRequest extends BaseRequest {
    private String ticket;

    public TicketRequest(String ticket) {
        super("");
        this.ticket = ticket;
    }

    @Override
    public String buildUrl(Activity activity, String initUrl) {
        // A new CommonConfigStore is created on each call, and the empty path given to the
        // constructor plays no part in the URL.
        final CommonConfigStore configStore = new CommonConfigStore(activity);
        return configStore.getCommonConfig().ticketUrl;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        return null;
    }

    @Override
    public ArrayList<NameValuePair> buildTicketParams(Context activity,
                                                     String ticket, String security, String sid) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // Uses the ticket stored by the constructor and ignores the ticket, security and sid
        // arguments, so the list holds exactly one ticket entry.
        params.add(new NameValuePairImpl("ticket", this.ticket));
        return params;
    }
}
