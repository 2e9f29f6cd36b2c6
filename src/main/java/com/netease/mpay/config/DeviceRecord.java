/*
 * Holds a device id and a map of device info, stored flat in one config map, and tells whether a
 * given id and info map match it. matches compares the id first, then the info maps entry by
 * entry, both with null-aware string equality.
 */
package com.netease.mpay.config;

import java.util.HashMap;
import java.util.Map;

public class DeviceRecord extends ConfigItem {
    public String deviceId;
    public HashMap<String, String> deviceInfo;

    private boolean sameString(String lhs, String rhs) {
        if (lhs != null && rhs != null) {
            return lhs.equals(rhs);
        }
        // Reached only when at least one side is null, so this is true only when both are null.
        return lhs == rhs;
    }

    private boolean sameInfo(HashMap<String, String> lhs, HashMap<String, String> rhs) {
        if (lhs == null || rhs == null) {
            return lhs == rhs;
        }
        if (lhs.size() != rhs.size()) {
            return false;
        }
        for (Map.Entry<String, String> i : lhs.entrySet()) {
            String key = i.getKey();
            String lhsValue = i.getValue();
            // A key absent from rhs reads as null here, so it matches an lhs entry whose value is
            // null; the sizes were already checked equal.
            String rhsValue = rhs.get(key);
            if (!sameString(lhsValue, rhsValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(HashMap<String, String> map) {
        putAll(map, deviceInfo);
        putString(map, "", deviceId);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        deviceId = removeString(map, "");
        deviceInfo = map;
    }

    public boolean matches(String deviceId, HashMap<String, String> deviceInfo) {
        if (!sameString(deviceId, this.deviceId)) {
            return false;
        }
        if (!sameInfo(deviceInfo, this.deviceInfo)) {
            return false;
        }
        return true;
    }
}
