/*
 * Static fields and small accessors that the whole process shares, each value living as long as
 * the process. Server and region modes start at 0, and the nested PlatformOverride keeps the
 * platform the server forces, starting at -1.
 */
package com.netease.mpay;

import com.netease.mpay.task.PrefetchMobileTask;
import com.netease.mpay.widget.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide SDK settings, read by pages, tasks and requests and kept across activity restarts
 * by SavedConstantsUtil.
 */
public final class GlobalConfig {
    public static LocaleConfig environment;
    public static boolean debugEnabled = false;
    public static boolean pluginFlagOne = false;
    public static boolean pluginFlagThree = false;
    public static boolean pluginFlagFour = false;
    public static boolean pluginFlagSix = false;
    public static boolean defaultFlagTrue = true;
    public static boolean showTrackToast = false;
    public static boolean fullScreenEnabled = false;
    public static int scaleMode = 0;
    public static String encodedConfigValue;
    public static String defaultTag;
    public static String emptyText = "";
    public static String serviceHost;
    public static PrefetchMobileTask.PrefetchData loginType;
    /**
     * These lists start empty rather than null, so readers can iterate them before anything is
     * added.
     */
    public static ArrayList<PermissionUtils.PermissionItem> permissionItems = new ArrayList<>();
    public static List<Integer> pluginChannelIds = new ArrayList<>();
    public static List<Integer> pluginOptionalIds = new ArrayList<>();

    /**
     * Private behind accessors; 0 is both the starting value and what resetServerMode restores.
     */
    private static int serverMode = 0;
    private static int regionMode = 0;

    private GlobalConfig() {
    }

    public static int getServerMode() {
        return serverMode;
    }

    public static void setServerMode(int mode) {
        serverMode = mode;
    }

    public static void resetServerMode() {
        serverMode = 0;
    }

    public static int getRegionMode() {
        return regionMode;
    }

    /** Platform forced by the server's login config (-1: none). */
    public static final class PlatformOverride {
        private static int forcedPlatform = -1;

        private PlatformOverride() {
        }

        public static void setForcedPlatform(int platform) {
            forcedPlatform = platform;
        }

        public static int getForcedPlatform() {
            return forcedPlatform;
        }

        /**
         * True for any forced value other than -1, e.g. after setForcedPlatform(2); false until a
         * platform is set, or after it is set back to -1.
         */
        public static boolean isCurrentPlatformSupported() {
            return forcedPlatform != -1;
        }
    }
}
