/*
 * Turns a QR payment's numeric state and scan state into a PayStatus.
 */
package com.netease.mpay.server.response;

public class QrStatusResp extends ServerResponse {
    public static enum PayStatus {
        NOT_SCANNED,
        SCANNED_AND_PAYING,
        PAY_SUCCESS,
        PAY_FAILURE,
        QR_CODE_EXPIRED
    }

    public int state;
    public int scanState;

    /**
     * Order matters: state 4 wins, then state 6 or 7, then scan state 1 or 2; anything else, such
     * as state 0 with scan state 3, counts as not scanned, and QR_CODE_EXPIRED is never returned
     * here.
     */
    public PayStatus resolveStatus() {
        if (4 == state) {
            return PayStatus.PAY_SUCCESS;
        }

        if (6 == state || 7 == state) {
            return PayStatus.PAY_FAILURE;
        }

        if (1 == scanState || 2 == scanState) {
            return PayStatus.SCANNED_AND_PAYING;
        }

        return PayStatus.NOT_SCANNED;
    }
}
