package com.netease.mpay.task;

// The process-wide cloud-save setting from the last login config fetched (0 when off).
public class CloudSaveState {
    private static final CloudSaveState INSTANCE = new CloudSaveState();

    public volatile int cloudSave;

    public static CloudSaveState getInstance() {
        return INSTANCE;
    }
}
