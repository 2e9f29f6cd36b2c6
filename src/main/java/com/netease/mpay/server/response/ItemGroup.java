/*
 * Groups Items under a title and subtitle. Item is Serializable, so single items can be stored or
 * passed on their own, and OrderDetail reuses it for its details list.
 */
package com.netease.mpay.server.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemGroup extends ServerResponse {
    public String title;
    public String subtitle;
    public ArrayList<Item> items;

    public static class Item implements Serializable {
        public String name;
        public int count;
        public String value;

        public Item(String name, int count, String value) {
            this.name = name;
            this.count = count;
            this.value = value;
        }
    }
}
