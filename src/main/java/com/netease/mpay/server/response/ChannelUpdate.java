/*
 * Carries updated data for a pay channel; applyTo copies the amount, name and discount tip onto an
 * existing OrderInit.PayChannel and does not copy hasDiscount or description.
 */
package com.netease.mpay.server.response;

import androidx.annotation.NonNull;

public class ChannelUpdate extends ServerResponse {
    public int amount;
    public String channelName;
    public String discountTip;
    public boolean hasDiscount;
    public String description;

    public void applyTo(@NonNull OrderInit.PayChannel channel) {
        channel.balance = amount;
        channel.name = channelName;
        channel.discountTip = discountTip;
    }
}
