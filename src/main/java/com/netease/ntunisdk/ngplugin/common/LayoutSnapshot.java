/*
 * Holder for a grid layout's shape: row and column counts plus lists of section, header, footer
 * and tail items, exposed only as read-only views.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutSnapshot {
    public final int columnCount;
    public final List<ThreeStringKey> footerItems;
    public final List<ThreeStringKey> headerItems;
    public final int rowCount;
    public final List<SectionItem> sectionItems;
    public final List<ThreeStringKey> tailItems;

    public LayoutSnapshot(int i10, int i11, ArrayList<SectionItem> list, List<ThreeStringKey> list2, List<ThreeStringKey> list3, List<ThreeStringKey> list4) {
        this.rowCount = i10;
        this.columnCount = i11;
        // unmodifiableList wraps without copying, so later changes to the caller's lists show
        // through, and a null list throws NullPointerException; list2, list3 and list4 become the
        // header, footer and tail items.
        this.sectionItems = Collections.unmodifiableList(list);
        this.headerItems = Collections.unmodifiableList(list2);
        this.footerItems = Collections.unmodifiableList(list3);
        this.tailItems = Collections.unmodifiableList(list4);
    }
}
