package com.netease.mpay.codescanner;

// Scene values a scanned login code carries; in NO_RETRY_SCENE a missing account ends the page instead of asking again.
public class ScanCodeConstants {
    public static final String NO_RETRY_SCENE = "game_auth";
}
