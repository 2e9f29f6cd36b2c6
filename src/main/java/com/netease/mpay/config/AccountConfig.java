package com.netease.mpay.config;

// A game's device-level sign-in settings: the device id and key the SDK sends with its requests,
// and the user the device last signed in as.
public class AccountConfig {
    public String deviceId;
    public byte[] deviceKey;
    public String uniqueId;
    public String userId;
    public String uid;
    public String username;
    public long updateTime;
    // Client identification sent with device data and third-party sign-in requests.
    public String extCi;
    public String ciCode;
    public String clientInfo;
    // What the last restore of this device gave; null until one has run.
    public String restoreInfo;
    public String featureKey;
    // The pay method last chosen on this device; null lets the pay page offer every channel.
    public String payChannel;

    // Out of date when never refreshed, or refreshed at a time still ahead of this device's clock.
    public boolean isExpired(android.content.Context context) {
        return updateTime <= 0 || updateTime > System.currentTimeMillis();
    }
}
