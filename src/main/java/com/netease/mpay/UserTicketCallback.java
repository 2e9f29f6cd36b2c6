package com.netease.mpay;

// The game's callback for a user ticket request.
public interface UserTicketCallback {
    void onSuccess(String userTicket);

    void onFailure(int code, String message);
}
