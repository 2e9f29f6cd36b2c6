/*
 * Interface for an animation loader: it takes a callback, a composition and an asset provider,
 * lists a composition's layers, and can be closed.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.ntunisdk.ngplugin.common.AnimationCallbackBase.AnimationCallback;

import java.util.List;

public interface AnimationLoader {
    void setCallback(AnimationCallback animationCallback);
    void setComposition(TraceSpan composition);
    void close();
    void setAssetProvider(SpanWrapper assetProvider);
    List<ConfigHolder> getLayers(TraceSpan composition);
}
