/*
 * Moves a scanned code's data through intent extras: fromOrderInfo builds a pay entry from an
 * order event, writeTo stores any entry in a Bundle, and fromIntent reads it back with the same
 * keys. The type is stored by its ordinal and the order account only as a group, so writeTo and
 * fromIntent must change together.
 */
package com.netease.mpay.server.response;

import android.content.Intent;
import android.os.Bundle;

import com.netease.mpay.intent.ExtraKey;
import com.netease.mpay.intent.IntentData;
import com.netease.ntunisdk.ngplugin.common.PayOrderInfo;

/**
 * What a scanned code stands for: a pay order (its pay-confirm event, order id and the account that
 * must pay) or a web login (source, game, scene). It travels between pages in the intent extras.
 */
public class PaperDutyAdapter {
    /**
     * Stored as an ordinal in the extras, so reordering these values changes what saved ones mean.
     */
    public enum Type {
        QRCODE_PAY,
        QRCODE_LOGIN
    }

    public static class OrderAccount {
        public String id;
        public int accountType;
        public String account;
    }

    public Type type;
    public String token;
    public String sourceName;
    public String gameName;
    public String scene;
    public int rememberMode;
    public String message;
    public String orderId;
    public String reportId;
    public OrderAccount orderAccount;

    // A pay-confirm event's order: the event id is what later confirm/cancel reports name.
    public static PaperDutyAdapter fromOrderInfo(PayOrderInfo info) {
        // Only pay fields are set; token, source, scene and message stay null and rememberMode
        // stays 0.
        PaperDutyAdapter result = new PaperDutyAdapter();
        result.type = Type.QRCODE_PAY;
        result.reportId = info.eventId;
        result.orderId = info.orderId;
        result.gameName = info.gameName;
        result.orderAccount = new OrderAccount();
        result.orderAccount.id = info.userId;
        result.orderAccount.accountType = info.loginType;
        result.orderAccount.account = info.username;
        return result;
    }

    // Null when the intent carries no scanned code (neither an order nor a scene was written).
    public static PaperDutyAdapter fromIntent(Intent intent) {
        String orderId = IntentData.getString(intent, ExtraKey.QR_CODE_ORDER_ID);
        String scene = IntentData.getString(intent, ExtraKey.QR_CODE_SCENE);
        // An entry counts as present when it has an order id (pay) or a scene (login).
        if (orderId == null && scene == null) {
            return null;
        }
        PaperDutyAdapter result = new PaperDutyAdapter();
        int type = IntentData.getInt(intent, ExtraKey.QR_CODE_ACTION);
        // An ordinal outside the enum leaves the type null, e.g. 1 gives QRCODE_LOGIN but 2 or -1
        // gives null.
        result.type = type >= 0 && type < Type.values().length ? Type.values()[type] : null;
        result.token = IntentData.getString(intent, ExtraKey.QR_CODE_UUID);
        result.sourceName = IntentData.getString(intent, ExtraKey.QR_CODE_CHANNEL_NAME);
        result.gameName = IntentData.getString(intent, ExtraKey.QR_CODE_GAME_NAME);
        result.scene = scene;
        result.rememberMode = IntentData.getInt(intent, ExtraKey.QR_CODE_WEB_TOKEN_PERSIST);
        // The message field holds what was stored under the redirect-URL key.
        result.message = IntentData.getString(intent, ExtraKey.QR_CODE_REDIRECT_URL);
        result.orderId = orderId;
        result.reportId = IntentData.getString(intent, ExtraKey.QR_CODE_EVENT_ID);
        String uid = IntentData.getString(intent, ExtraKey.QR_CODE_USER_UID);
        // The account is rebuilt only when its uid was stored; its type and name are not read
        // without it.
        if (uid != null) {
            result.orderAccount = new OrderAccount();
            result.orderAccount.id = uid;
            result.orderAccount.accountType = IntentData.getInt(intent, ExtraKey.QR_CODE_USER_LOGIN_TYPE);
            result.orderAccount.account = IntentData.getString(intent, ExtraKey.QR_CODE_USER_ACCOUNT);
        }
        return result;
    }

    public void writeTo(Bundle bundle) {
        // A null type writes no action value at all.
        if (type != null) {
            IntentData.putInt(bundle, ExtraKey.QR_CODE_ACTION, type.ordinal());
        }
        IntentData.putString(bundle, ExtraKey.QR_CODE_UUID, token);
        IntentData.putString(bundle, ExtraKey.QR_CODE_CHANNEL_NAME, sourceName);
        IntentData.putString(bundle, ExtraKey.QR_CODE_GAME_NAME, gameName);
        IntentData.putString(bundle, ExtraKey.QR_CODE_SCENE, scene);
        IntentData.putInt(bundle, ExtraKey.QR_CODE_WEB_TOKEN_PERSIST, rememberMode);
        IntentData.putString(bundle, ExtraKey.QR_CODE_REDIRECT_URL, message);
        IntentData.putString(bundle, ExtraKey.QR_CODE_ORDER_ID, orderId);
        IntentData.putString(bundle, ExtraKey.QR_CODE_EVENT_ID, reportId);
        // Without an order account, none of the three user keys are written.
        if (orderAccount != null) {
            IntentData.putString(bundle, ExtraKey.QR_CODE_USER_UID, orderAccount.id);
            IntentData.putInt(bundle, ExtraKey.QR_CODE_USER_LOGIN_TYPE, orderAccount.accountType);
            IntentData.putString(bundle, ExtraKey.QR_CODE_USER_ACCOUNT, orderAccount.account);
        }
    }
}
