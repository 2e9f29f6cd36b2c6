package com.netease.mpay.data.model;

import java.util.ArrayList;

// The resources a login config names for prefetching, each by its url.
public class ResourceConfig {
    public ArrayList<Item> items = new ArrayList<>();

    public static class Item {
        public String url;
    }
}
