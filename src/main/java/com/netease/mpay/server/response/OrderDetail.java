/*
 * Describes an order result: its id, success flag, message, URL and detail items.
 */
package com.netease.mpay.server.response;

import java.util.ArrayList;

public class OrderDetail extends ServerResponse {
    public String orderId;
    public boolean success;
    public String message;
    public String url;
    public ArrayList<ItemGroup.Item> details;
}
