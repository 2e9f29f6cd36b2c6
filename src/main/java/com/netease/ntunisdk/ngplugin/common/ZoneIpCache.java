/*
 * Keeps a lazily created, process-wide list of zone entries, each holding a zone name and its IP
 * addresses. Callers fetch the shared instance and look up an entry by exact zone name.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public final class ZoneIpCache {
    public static ZoneIpCache instance;
    public final ArrayList<ZoneEntry> zones = new ArrayList<>();

    public static ZoneIpCache getInstance() {
        if (instance == null) {
            instance = new ZoneIpCache();
        }
        return instance;
    }

    /**
     * A linear search that returns the first entry whose zone equals the argument; it returns null
     * when the list is empty or nothing matches, and later duplicates are never reached.
     */
    public final ZoneEntry findZone(String zone) {
        if (zones != null && zones.size() > 0) {
            for (ZoneEntry entry : zones) {
                if (entry.zone.equals(zone)) {
                    return entry;
                }
            }
        }
        return null;
    }

    public static final class ZoneEntry {
        public final String zone;
        public final ArrayList<String> ipList;

        public ZoneEntry(String zone, ArrayList<String> ipList) {
            this.zone = zone;
            this.ipList = ipList;
        }

        @Override
        public final String toString() {
            // Prints the zone and its address list, the list formatted by ArrayList.toString.
            return "zone=" + zone + ", ipArrayList=" + ipList.toString();
        }
    }
}
