/*
 * Carries one of two pay actions through Intent extras: an order pay built from a PaperDutyAdapter
 * response, or an order-index pay holding a uid and a ProductInfo. The action kind travels as a
 * PayActionType ordinal. The constructor uses that ordinal to choose which extras to read back,
 * and putExtras picks it from the action's runtime class. PayAction gives callers getId and
 * isValid so they can treat either kind the same way.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.server.response.PaperDutyAdapter;
import com.netease.mpay.server.response.ProductInfo;

public class PayIntentData extends IntentData {
    public PayAction action;

    public PayIntentData(Intent intent) {
        super(intent);
        // An ordinal outside the enum gives a null type, so the switch is skipped and action ends
        // up null.
        final PayActionType type = PayActionType.fromOrdinal(IntentData.getInt(intent, ExtraKey.QR_CODE_PAY_ACTION));
        if (type != null) {
            switch (type) {
                case ORDER_PAY:
                    this.action = new OrderPay(PaperDutyAdapter.fromIntent(intent));
                    return;
                case ORDER_INDEX_PAY:
                    this.action = new OrderIndexPay(IntentData.getString(intent, ExtraKey.QR_CODE_USER_UID), (ProductInfo) IntentData.getSerializable(intent, ExtraKey.QR_CODE_INIT_PAY));
                    return;
            }
        }
        this.action = null;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        // With no action nothing is written, not even the type ordinal.
        if (action == null) {
            return;
        }
        if (action instanceof OrderPay) {
            putInt(bundle, ExtraKey.QR_CODE_PAY_ACTION, PayActionType.ORDER_PAY.ordinal());
            ((OrderPay) action).response.writeTo(bundle);
        } else if (action instanceof OrderIndexPay) {
            putInt(bundle, ExtraKey.QR_CODE_PAY_ACTION, PayActionType.ORDER_INDEX_PAY.ordinal());
            putString(bundle, ExtraKey.QR_CODE_USER_UID, ((OrderIndexPay) action).uid);
            putSerializable(bundle, ExtraKey.QR_CODE_INIT_PAY, ((OrderIndexPay) action).initPay);
        }
    }

    public enum PayActionType {
        ORDER_PAY,
        ORDER_INDEX_PAY,
        ;

        /**
         * Turns a stored ordinal back into the enum. For example, 1 gives ORDER_INDEX_PAY, while 2
         * or -1 throws inside values()[]; the exception is logged and null is returned.
         */
        public static PayActionType fromOrdinal(int ordinal) {
            try {
                PayActionType[] values = PayActionType.values();
                return values[ordinal];
            } catch (ArrayIndexOutOfBoundsException e) {
                Logger2.logException(e);
            }
            return null;
        }
    }

    public static abstract class PayAction {
        public abstract String getId();

        /**
         * An order pay is valid only when both its response and that response's orderAccount are
         * set. An order-index pay needs a non-empty uid, and any other subclass is invalid.
         */
        public boolean isValid() {
            if (this instanceof OrderPay) {
                PaperDutyAdapter resp = ((OrderPay) this).response;
                return resp != null && resp.orderAccount != null;
            } else if (this instanceof OrderIndexPay) {
                return !TextUtils.isEmpty(((OrderIndexPay) this).uid);
            } else {
                return false;
            }
        }
    }

    public static class OrderPay extends PayAction {
        public PaperDutyAdapter response;

        public OrderPay(PaperDutyAdapter response) {
            this.response = response;
        }

        @Override
        public String getId() {
            // Returns null when the response or its account is missing, using the same checks as
            // isValid.
            return response != null && response.orderAccount != null ? response.orderAccount.id : null;
        }
    }

    public static class OrderIndexPay extends PayAction {
        public String uid;
        public ProductInfo initPay;

        public OrderIndexPay(String uid, ProductInfo initPay) {
            this.uid = uid;
            this.initPay = initPay;
        }

        @Override
        public String getId() {
            return uid;
        }
    }

    public PayIntentData(CommonData co, PayAction action) {
        super(co);
        this.action = action;
    }
}
