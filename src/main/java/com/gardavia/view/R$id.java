/*
 * Holds constant integer identifiers for placement and extent names such as all, none, left,
 * right, top, bottom and center.
 */
package com.gardavia.view;

public final class R$id {
    public static final int all = 2131361916;
    public static final int bottom = 2131361973;
    public static final int center = 2131362018;
    public static final int left = 2131362785;
    public static final int none = 2131363650;
    public static final int right = 2131363825;
    public static final int top = 2131364166;

    private R$id() {
    }
}
