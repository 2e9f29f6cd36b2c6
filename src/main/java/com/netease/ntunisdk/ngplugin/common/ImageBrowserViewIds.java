/*
 * Exposes the image browser library's status bar and navigation bar view resource ids as
 * constants.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.maning.imagebrowserlibrary.R;

public final class ImageBrowserViewIds {

    public static final int STATUS_BAR_VIEW_ID = R.id.mn_ib_status_bar_view;

    public static final int NAVIGATION_BAR_VIEW_ID = R.id.mn_ib_navigation_bar_view;
}
