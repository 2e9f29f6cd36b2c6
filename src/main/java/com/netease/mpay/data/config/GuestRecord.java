package com.netease.mpay.data.config;

// The guest account of this device as the internal store keeps it.
public class GuestRecord {
    public String uuid;
}
