/*
 * A contract for a transaction tracker. It covers an enabled check, building a JSON log object for
 * an optional transaction id, a property lookup with a default, a start call, and accessors for
 * two kinds of id.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface UniTransactionTracker {

    /** 是否启用 */
    boolean isEnabled();

    /** 包装本地监控埋点信息 */
    @NonNull
    JSONObject wrapClientLogInfo(@Nullable String transId);

    /** 获取属性字符串 */
    @Nullable
    String getPropStr(String key, String defValue);

    @NonNull
    String getUniTransactionId();

    void startUniTransaction();

    /** 获取transId */
    @NonNull
    String getTransId();

}
