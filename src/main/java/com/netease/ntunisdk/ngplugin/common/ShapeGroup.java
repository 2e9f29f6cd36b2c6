/*
 * Describes a named group of child shape factories with a hidden flag. Creating its animation
 * yields a ContentGroup built from this group for the given drawable and layer.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements AnimationFactory {
    public final List<AnimationFactory> shapes;
    public final String name;
    public final boolean hidden;

    /**
     * Keeps the list reference it was given, so later changes to that list show up in this group.
     */
    public ShapeGroup(String name, boolean hidden, List<AnimationFactory> shapes) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public NamedNode createAnimation(LottieDrawable drawable, com.airbnb.lottie.model.layer.oOoooO layer) {
        return new ContentGroup(drawable, layer, this);
    }

    @Override public String toString() {
        // Children are printed through their own toString.
        return "ShapeGroup{" + "name='" + name + "'" + " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }
}
