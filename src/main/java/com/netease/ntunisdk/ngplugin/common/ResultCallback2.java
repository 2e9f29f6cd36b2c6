/*
 * Single-method callback that receives an AnimationCallback as its result.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.ntunisdk.ngplugin.common.AnimationCallbackBase.AnimationCallback;

public interface ResultCallback2 {
    void onResult(AnimationCallback callback);
}
