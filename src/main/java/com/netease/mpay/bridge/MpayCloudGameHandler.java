/*
 * Supplies the string values that MPayBridge.getCloudGameInfo collects, looked up by the key
 * constants declared here.
 */
package com.netease.mpay.bridge;

import androidx.annotation.Nullable;

public interface MpayCloudGameHandler {
    @Nullable  String getValue(String key);

    String CLIENT_IP = "client_ip";
    String CID = "cid";
    String CID_TIME = "cid_time";
    String SOURCE = "source";
    String UID = "uid";
    String DEVICE_ID = "device_id";
    String SOURCE_INFO = "source_info";
    String EXTRA_DATA = "extra_data";
}
