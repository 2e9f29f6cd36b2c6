/*
 * Result with code 1014 carrying one user ticket string. It is written and read under
 * RESULT_GET_USER_TICKET, so the ticket survives the Intent round trip.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

public class UserTicketResult extends ActivityResult2{
    public String userTicket;
    public UserTicketResult(Intent data) {
        this(IntentData.getString(data, ExtraKey.RESULT_GET_USER_TICKET));
    }

    public UserTicketResult(String userTicket) {
        super(1014);
        this.userTicket = userTicket;
    }

    @Override
    public void writeToBundle(Bundle out) {
        IntentData.putString(out, ExtraKey.RESULT_GET_USER_TICKET, userTicket);
    }
}
