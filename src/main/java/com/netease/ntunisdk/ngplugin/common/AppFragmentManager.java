/*
 * Final FragmentManager subclass that adds no members, so it behaves exactly like its parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {
}
