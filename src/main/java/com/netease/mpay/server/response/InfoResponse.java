/*
 * Pairs account entries with device status; both fields start as new instances, so they are
 * non-null until reassigned.
 */
package com.netease.mpay.server.response;

import com.netease.mpay.config.EntryList;
import com.netease.mpay.config.EntryStatus;

public class InfoResponse extends ServerResponse {
    public EntryList accountInfo = new EntryList();
    public EntryStatus deviceInfo = new EntryStatus();
}
