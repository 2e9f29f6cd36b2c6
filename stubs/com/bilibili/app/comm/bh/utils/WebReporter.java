// Stand-in for bilibili's web view telemetry reporter (com.bilibili.app.comm.bh.utils.WebReporter).
// No telemetry service exists here; each report goes to the log.
package com.bilibili.app.comm.bh.utils;

import android.util.Log;

import java.util.Map;

public class WebReporter {
    public static void report(Map<String, String> event) {
        Log.i("WebReporter", String.valueOf(event));
    }
}
