/*
 * Holds the start, end and offset float keyframe animations taken from a ShapeTrimPath, and copies
 * its hidden and type values. The constructor registers each animation with the layer through
 * ooOOoo and subscribes itself to their updates. notifyListeners then forwards an update from any
 * of the three to every listener added through addListener.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements NamedNode, KeyframeAnimation2.Listener {
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation offset;

    public TrimPathContent(com.airbnb.lottie.model.layer.oOoooO layer, ShapeTrimPath shapeTrimPath) {
        super();
        this.hidden = shapeTrimPath.oOOOoo;
        this.type = shapeTrimPath.oOoooO;
        // Each oOoooO() result is cast to FloatKeyframeAnimation, so construction fails with a
        // ClassCastException if it is another subtype.
        KeyframeAnimation2<Float, Float> startAnimation = shapeTrimPath.oooOoo.oOoooO();
        this.start = (FloatKeyframeAnimation) startAnimation;
        KeyframeAnimation2<Float, Float> endAnimation = shapeTrimPath.OOOooO.oOoooO();
        this.end = (FloatKeyframeAnimation) endAnimation;
        KeyframeAnimation2<Float, Float> offsetAnimation = shapeTrimPath.OOOoOO.oOoooO();
        this.offset = (FloatKeyframeAnimation) offsetAnimation;
        layer.ooOOoo(startAnimation);
        layer.ooOOoo(endAnimation);
        layer.ooOOoo(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void link(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
    }

    public final void addListener(KeyframeAnimation2.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void notifyListeners() {
        // size() is read on every pass, so a listener added during notification is also called in
        // that same pass.
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((Listener) this.listeners.get(i)).notifyListeners();
        }

    }
}
