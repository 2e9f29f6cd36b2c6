/*
 * Data request task that pulls events for a list.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public final class ListDataAdapter extends DataRequestTask<MetadataFrame> {

    public ListDataAdapter(List list, DataCallback<MetadataFrame> density) {
        // The list is wrapped in a PullEventRequest, and the callback goes to the base task.
        super(new PullEventRequest(list), density);
    }
}
