package com.netease.mpay;

// The outcome of a payment, passed with the result code to the pay callbacks; intents carry it by ordinal.
public enum PaymentResult {
    SUCCESS,
    USER_CANCEL,
    USER_LOGOUT,
    ORDER_ERROR,
    PAY_CHANNEL_ERROR,
    PAY_CHANNEL_UNKNOWN
}
