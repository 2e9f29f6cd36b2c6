package com.netease.mpay.config;

// The real-name entry flags kept from the login config: whether the entry is on, the version of
// the server's real-name setting that set it, and when it expires (ms, 0 for never).
public class EntryFlags {
    public boolean enabled;
    public long version;
    public long expireTime;
}
