package com.netease.mpay.server.response;

// A device the server turned into a URS-bound one: its id, its URS device id and URS device key.
public class DeviceBindResponse extends ServerResponse {
    public final String id;
    public final String ursDeviceId;
    public final byte[] ursDeviceKey;

    public DeviceBindResponse(String id, String ursDeviceId, byte[] ursDeviceKey) {
        this.id = id;
        this.ursDeviceId = ursDeviceId;
        this.ursDeviceKey = ursDeviceKey;
    }
}
