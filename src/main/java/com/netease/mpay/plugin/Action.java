package com.netease.mpay.plugin;

// What a registered plugin executor handles: login or pay.
public enum Action {
    LOGIN, PAY
}
