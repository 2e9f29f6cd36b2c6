/*
 * Implements a Lottie layer whose drawing, key-path matching and bounds are all handed to a
 * ContentGroup built around a ShapeGroup named "__container". The constructor gives that group
 * empty content lists, so it starts with no children. The two effect getters prefer this layer's
 * own value and otherwise read the same value from the parent layer passed to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends com.airbnb.lottie.model.layer.oOoooO {

    public final ContentGroup contentGroup;
    /**
     * Read only by e() and f() when this layer has no value of its own, so it must be non-null
     * whenever either method falls back.
     */
    public final com.airbnb.lottie.model.layer.a parentLayer;

    public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel, com.airbnb.lottie.model.layer.a parent) {
        super(lottieDrawable, layerModel);
        parentLayer = parent;
        ShapeGroup shapeGroup = new ShapeGroup("__container", false, layerModel.oOoooO);
        contentGroup = new ContentGroup(lottieDrawable, this, shapeGroup);
        // Both content lists are empty, so the group begins with nothing to draw or match until
        // contents are added elsewhere.
        contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void d(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        contentGroup.draw(canvas, parentMatrix, parentAlpha);
    }

    // Falls back to the parent layer's value when this layer has none.
    @Override
    @Nullable
    public final BlurEffect e() {
        BlurEffect textDelegate = i.p;
        if (textDelegate != null) {
            return textDelegate;
        }
        return parentLayer.i.p;
    }

    /**
     * Uses the same fallback as e(): this layer's drop shadow first, otherwise the parent's, which
     * may itself be null.
     */
    @Override
    @Nullable
    public final DropShadowEffect f() {
        DropShadowEffect fontAssetDelegate = i.q;
        if (fontAssetDelegate != null) {
            return fontAssetDelegate;
        }
        return parentLayer.i.q;
    }

    /**
     * Key-path matching searches only the content group, passing depth and accumulator through
     * unchanged.
     */
    @Override
    public final void j(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    /**
     * The superclass fills outBounds first; the content group then measures using the inherited
     * matrix field g rather than parentMatrix.
     */
    @Override
    public final void oooooO(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.oooooO(outBounds, parentMatrix, applyParents);
        Matrix matrix = g;
        contentGroup.getBounds(outBounds, matrix, applyParents);
    }

}
