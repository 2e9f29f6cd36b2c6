package com.netease.ntunisdk.ngplugin.common;

/** Order of a pay-confirm event, as the query request parses it: event id, order, game and user. */
public final class PayOrderInfo {
    public final String eventId;
    public String orderId;
    public String gameName;
    public String userId;
    public int loginType;
    public String username;

    public PayOrderInfo(String eventId) {
        this.eventId = eventId;
    }
}
