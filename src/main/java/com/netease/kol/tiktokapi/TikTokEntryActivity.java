/*
 * Adds nothing to DouYinHandlerActivity; all its behavior is inherited unchanged.
 */
package com.netease.kol.tiktokapi;

import com.netease.mpay.auth.DouYinHandlerActivity;

public class TikTokEntryActivity extends DouYinHandlerActivity {
}
