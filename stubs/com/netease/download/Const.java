// Stand-in for the download SDK's constants com.netease.download.Const (external SDK, served by no
// registry): the default list StringQueue falls back to. The stand-in has no default entries.
package com.netease.download;

public final class Const {
    public static final String[] DEFAULT_ITEMS = new String[0];

    private Const() {
    }
}
