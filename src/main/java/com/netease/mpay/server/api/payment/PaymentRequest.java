package com.netease.mpay.server.api.payment;

// Marks a server request that belongs to an order's payment (EcardVerifyRequest, the server/payment requests).
public interface PaymentRequest {
}
