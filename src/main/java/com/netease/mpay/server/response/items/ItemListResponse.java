/*
 * Response holding a success flag, a message and a list of upload records, starting with an empty
 * list.
 */
package com.netease.mpay.server.response.items;

import com.netease.mpay.config.UploadRecord;
import com.netease.mpay.server.response.ServerResponse;

import java.util.ArrayList;

public class ItemListResponse extends ServerResponse {
    public boolean success;
    public String message;
    public ArrayList<UploadRecord> items = new ArrayList<>();
}
