/*
 * Holds the int ID of one raw resource, a file stored unprocessed.
 */
package com.netease.kolcommon;

public final class R$raw {
    public static final int ps_click_music = 2131820545;

    private R$raw() {
    }
}
