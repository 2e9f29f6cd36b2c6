// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils): error logging.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String log) {
        Log.e("GSYVideoPlayer", String.valueOf(log));
    }
}
