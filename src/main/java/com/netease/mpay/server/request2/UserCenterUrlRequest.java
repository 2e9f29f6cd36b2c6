/*
 * A TicketRequest that sends the same single ticket parameter but reads its URL from the common
 * config's accountUrl instead of ticketUrl.
 */
package com.netease.mpay.server.request2;

import android.app.Activity;

import com.netease.mpay.data.cache.CommonConfigStore;

public class UserCenterUrlRequest extends TicketRequest {

    public UserCenterUrlRequest(String ticket) {
        super(ticket);
    }

    @Override
    public String buildUrl(Activity activity, String initUrl) {
        final CommonConfigStore configStore = new CommonConfigStore(activity);
        return configStore.getCommonConfig().accountUrl;
    }
}
