/*
 * Stores a list of DeviceRecord entries, Base64-encoded under key "0", next to loose device-info
 * entries written flat into the same map.
 */
package com.netease.mpay.config;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceListRecord extends ConfigItem {
    public HashMap<String, String> deviceInfo;
    public ArrayList<DeviceRecord> deviceList = new ArrayList<>();

    @Override
    public void writeTo(HashMap<String, String> map) {
        putAll(map, deviceInfo);
        putStringList(map, "0", deviceList, EncodingType.BASE64);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        deviceList = loadList(map, "0", EncodingType.BASE64,  new ConfigFactory() {
            @Override
            public ConfigItem createEmpty(LoadParams params) {
                return new DeviceRecord();
            }
        }, params);
        // Assigned after loadList has run, so deviceInfo is the caller's own map instance with
        // whatever entries remain in it.
        deviceInfo = map;
    }
}
