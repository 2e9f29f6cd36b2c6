/*
 * Describes a tab by two drawable icon resources and a title string.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.DrawableRes;

public interface TabItem {
    @DrawableRes int getIconRes();

    @DrawableRes int getAltIconRes();

    String getTitle();
}
