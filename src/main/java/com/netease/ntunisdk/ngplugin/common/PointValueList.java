/*
 * Holds PointF keyframes and turns them into a PointAnimation built from the values that
 * AbstractValueList stores.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointValueList extends AbstractValueList<PointF, PointF> {

    public PointValueList(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final KeyframeAnimation2<PointF, PointF> createAnimation() {
        return new PointAnimation(super.values);
    }
}
