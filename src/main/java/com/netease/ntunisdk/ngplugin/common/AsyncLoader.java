package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Implementations must also satisfy PreferenceStore, not only the two loading methods.
 */
public interface AsyncLoader extends PreferenceStore {
    void execute(boolean enabled, HashMap hashMap, ExecutorService executorService, ValueCallback2 callback);

    boolean validate(boolean enabled, HashMap hashMap, ArrayList arrayList);
}
