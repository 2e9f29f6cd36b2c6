/*
 * Keeps an ordered keyframe list for a keyframe source and reports whether it animates; the
 * constructor stores the given list reference and getValues returns that same list.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractValueList<V, O> implements KeyframeSource<V, O> {
    public final List<Keyframe<V>> values;

    public AbstractValueList(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public final boolean isEmptyOrStatic() {
        // Static means no keyframes, or exactly one keyframe that is a hold; two or more keyframes
        // never count as static.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isHold());
    }

    @Override
    public final List<Keyframe<V>> getValues() {
        return values;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (!values.isEmpty()) {
            // An empty list prints as an empty string.
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }

        return sb.toString();
    }
}
