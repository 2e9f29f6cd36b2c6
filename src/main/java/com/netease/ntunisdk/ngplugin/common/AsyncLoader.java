/*
 * Contract for a loader that is handed an executor and a one-argument callback, and can validate
 * its inputs separately; it also extends PreferenceStore.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public interface AsyncLoader extends PreferenceStore {
    void execute(boolean enabled, HashMap hashMap, ExecutorService executorService, Function1 callback);

    boolean validate(boolean enabled, HashMap hashMap, ArrayList arrayList);
}
