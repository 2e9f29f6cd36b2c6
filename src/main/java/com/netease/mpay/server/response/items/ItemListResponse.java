package com.netease.mpay.server.response.items;

import com.netease.mpay.config.UploadRecord;
import com.netease.mpay.server.response.Response2;

import java.util.ArrayList;

public class ItemListResponse extends Response2 {
    public boolean success;
    public String message;
    /**
     * Starts empty rather than null, so callers can iterate without a null check.
     */
    public ArrayList<UploadRecord> items = new ArrayList<>();
}
