package com.netease.mpay.data.model;

import java.util.ArrayList;

// The items a login answer binds to the account (each names a resource to preload).
public class BindInfo {
    public String accountId;
    public ArrayList<BindItem> items = new ArrayList<>();

    public static class BindItem {
        public String resourceId;
    }
}
