/*
 * Holds one HashMap and one ArrayList, both created empty with the instance, for callers to fill.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;
import java.util.HashMap;

public final class CacheContainer {
    public final HashMap map = new HashMap();
    public final ArrayList list = new ArrayList();
}
