/*
 * Draws Lottie path content with a linear or radial gradient shader. The constructor creates
 * keyframe animations for the colour stops, opacity and start and end points. It also creates blur
 * and drop-shadow animations when the layer provides them. Each animation gets this object as its
 * update listener and is added to the layer. setContents gathers the PathContent items that follow
 * this one. draw merges their paths under the parent matrix, reuses or builds a shader keyed by
 * quantised animation progress, then applies colour filter, blur, shadow and alpha before drawing.
 * addValueCallback swaps in callback-driven animations, and onValueChanged invalidates the
 * drawable so it redraws.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientStrokeContent implements CanvasDrawer, KeyframeAnimation.UpdateListener, KeyPathElementContent {

    public final boolean hidden;
    /**
     * Shared by draw and mapBounds. Each of them resets it and rebuilds it from pathContents, so
     * it holds only the geometry of the latest call.
     */
    public final Path path = new Path();
    public final ContentPaint paint;

    public final RectF boundsRect;
    /**
     * Filled only by setContents, and only with PathContent entries. Each call appends to the list
     * without clearing earlier entries.
     */
    public final ArrayList pathContents;

    public final LottieDrawable lottieDrawable;

    public final GradientType gradientType;

    public final GradientColorAnimation gradientColorAnimation;
    public final IntegerAnimation opacityAnimation;
    public final PointAnimation startPointAnimation;
    public final PointAnimation endPointAnimation;
    @Nullable
    public ValueCallbackAnimation colorFilterAnimation;
    @Nullable
    public ValueCallbackAnimation colorStopsAnimation;

    /**
     * Shaders keyed by computeGradientCacheKey. Both caches are cleared only when a
     * gradient-colour callback is installed.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache;

    public final LongSparseArray<RadialGradient> radialGradientCache;

    /**
     * Number of buckets that each animation's progress is rounded into for the cache key. It is
     * oooOoo() of the drawable's oooooO divided by 32 and truncated, so a value of 100 gives 3.
     */
    public final int cacheSteps;

    public final com.airbnb.lottie.model.layer.oOoooO layer;

    @NonNull
    public final String contentName;

    @Nullable
    public KeyframeAnimation<Float, Float> blurAnimation;

    @Nullable
    public DropShadowAnimation dropShadowAnimation;

    /**
     * Remembers the radius from the previous draw, so a new BlurMaskFilter is built only when the
     * radius changes.
     */
    public float lastBlurRadius;

    public GradientStrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.oOoooO layer, GradientShapeModel strokeContent) {
        linearGradientCache = new LongSparseArray<LinearGradient>();
        radialGradientCache = new LongSparseArray<RadialGradient>();
        paint = new ContentPaint(1);
        boundsRect = new RectF();
        pathContents = new ArrayList();
        lastBlurRadius = 0.0f;
        this.layer = layer;
        this.contentName = strokeContent.name;
        this.hidden = strokeContent.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = strokeContent.gradientType;
        path.setFillType(strokeContent.fillType);
        // The float result is truncated toward zero by the int cast.
        cacheSteps = (int) (lottieDrawable.oooooO.oooOoo() / 32.0f);
        @SuppressWarnings("unchecked")
        final KeyframeAnimation<GradientColor, GradientColor> colorAnim = strokeContent.gradientColor.createAnimation();
        // The cast requires createAnimation to return a GradientColorAnimation, otherwise a
        // ClassCastException is thrown here. The same holds for the three casts below.
        gradientColorAnimation = (GradientColorAnimation) colorAnim;
        colorAnim.addUpdateListener(this);
        layer.ooOOoo(colorAnim);
        @SuppressWarnings("unchecked")
        final KeyframeAnimation<Integer, Integer> opacityAnim = strokeContent.opacity.createAnimation();
        opacityAnimation = (IntegerAnimation) opacityAnim;
        opacityAnim.addUpdateListener(this);
        layer.ooOOoo(opacityAnim);
        @SuppressWarnings("unchecked")
        final KeyframeAnimation<PointF, PointF> startAnim = strokeContent.startPoint.createAnimation();
        startPointAnimation = (PointAnimation) startAnim;
        startAnim.addUpdateListener(this);
        layer.ooOOoo(startAnim);
        @SuppressWarnings("unchecked")
        final KeyframeAnimation<PointF, PointF> endAnim = strokeContent.endPoint.createAnimation();
        endPointAnimation = (PointAnimation) endAnim;
        endAnim.addUpdateListener(this);
        layer.ooOOoo(endAnim);
        // Blur exists from the start only when layer.e() is non-null. Otherwise it stays null
        // until a BLUR_RADIUS callback creates it.
        if (layer.e() != null) {
            blurAnimation = ((AnimatableFloat) layer.e().oOoooO).createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.ooOOoo(blurAnimation);
        }
        // Without layer.f(), no shadow animation is made, and the drop-shadow branches of
        // addValueCallback do nothing.
        if (layer.f() != null) {
            dropShadowAnimation = new DropShadowAnimation(this, layer, layer.f());
        }
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contentsAfter is scanned. contentsBefore has no effect here.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden content returns before the path is reset, so the path keeps its previous
        // geometry.
        if (hidden) {
            return;
        }
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            // Each child path is transformed by parentMatrix as it is merged into the shared path.
            path.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(boundsRect, false);
        Shader shader;

        if (gradientType == GradientType.LINEAR) {
            // Progress is quantised into cacheSteps buckets, so nearby frames share one shader
            // instead of allocating a new one on every draw.
            long hash = computeGradientCacheKey();
            shader = linearGradientCache.get(hash);
            if (shader == null) {
                final PointF startPoint = (PointF) startPointAnimation.getValue();
                final PointF endPoint = (PointF) endPointAnimation.getValue();
                final GradientColor gradientColor = (GradientColor) gradientColorAnimation.getValue();
                // CLAMP repeats the end colours beyond the start and end points.
                shader = new LinearGradient(
                        startPoint.x,
                        startPoint.y,
                        endPoint.x,
                        endPoint.y,
                        resolveColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                linearGradientCache.put(hash, (LinearGradient) shader);
            }
        } else {
            long hash = computeGradientCacheKey();
            shader = radialGradientCache.get(hash);
            if (shader == null) {
                final PointF startPoint = (PointF) startPointAnimation.getValue();
                final PointF endPoint = (PointF) endPointAnimation.getValue();
                final GradientColor gradientColor = (GradientColor) gradientColorAnimation.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                float x0 = startPoint.x;
                float y0 = startPoint.y;
                // The radius is the distance from start to end, so start (0,0) and end (3,4) give
                // 5. Equal points give 0, which is raised to 0.001 because RadialGradient rejects
                // a radius of 0 or less.
                float dx = endPoint.x - x0;
                float dy = endPoint.y - y0;
                float r = (float) Math.hypot(dx, dy);
                if (r <= 0) {
                    r = 0.001f;
                }
                shader = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
                radialGradientCache.put(hash, (RadialGradient) shader);
            }
        }
        // Set on every draw, cached shaders included. This keeps gradient coordinates, which are
        // in local space, aligned with the path that parentMatrix has already transformed.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        // The colour filter is applied only while a callback-driven filter animation exists.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float radius = ((Float) blurAnimation.getValue()).floatValue();
            // A radius of 0 removes the mask. A changed non-zero radius builds a new filter, and
            // an unchanged one keeps the existing filter. For example, going from 0 to 4 builds a
            // filter, 4 to 4 keeps it, and 4 to 0 clears it.
            if (radius == 0f) {
                paint.setMaskFilter(null);
            } else if (radius != lastBlurRadius) {
                BlurMaskFilter blur = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
                paint.setMaskFilter(blur);
            }
            lastBlurRadius = radius;
        }

        if (dropShadowAnimation != null) {
            dropShadowAnimation.applyTo(paint);
        }

        // Opacity is a percentage that scales the parent alpha. With parentAlpha 255 and opacity
        // 50 this gives 127.5, truncated to 127. The clamp below keeps out-of-range opacity within
        // 0 to 255.
        int alpha = (int) ((parentAlpha / 255.0f
                * ((Integer) opacityAnimation.getValue()).intValue()
                / 100.0f) * 255);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));

        canvas.drawPath(path, paint);
    }

    /**
     * Starts from 17 and, for each non-zero bucket, multiplies by 31 and by that bucket. With
     * cacheSteps 3 and progress values 0.5, 0 and 1, the buckets are 2, 0 and 3, giving 17*31*2 =
     * 1054 and then 1054*31*3 = 98022. If all buckets are zero the key is 17. Callers widen the
     * int to long.
     */
    public final int computeGradientCacheKey() {
        int startPointProgress = Math.round(startPointAnimation.progress * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.progress * cacheSteps);
        int colorProgress = Math.round(gradientColorAnimation.progress * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    @NonNull
    @Override
    public String getName() {
        return this.contentName;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void addValueCallback(@Nullable ValueCallback callback, Object property) {
        // Properties are matched by reference to the AnimationProperties constants. A property
        // that matches no branch is ignored.
        if (property == AnimationProperties.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == AnimationProperties.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The previous animation is removed from the layer before it is replaced, so the
                // layer stops driving it. A null callback just clears the field.
                layer.i(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.ooOOoo(colorFilterAnimation);
            }
        } else if (property == AnimationProperties.GRADIENT_COLOR) {
            if (colorStopsAnimation != null) {
                layer.i(colorStopsAnimation);
            }
            if (callback == null) {
                colorStopsAnimation = null;
            } else {
                // The caches are cleared so shaders built from the old colour stops are not reused
                // under the same key.
                linearGradientCache.clear();
                radialGradientCache.clear();
                colorStopsAnimation = new ValueCallbackAnimation(callback, null);
                colorStopsAnimation.addUpdateListener(this);
                layer.ooOOoo(colorStopsAnimation);
            }
        } else if (property == AnimationProperties.BLUR_RADIUS) {
            // An existing blur animation keeps its instance and only switches callback. Otherwise
            // a callback-driven animation is created and registered with the layer.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new ValueCallbackAnimation(callback, null);
                blurAnimation.addUpdateListener(this);
                layer.ooOOoo(blurAnimation);
            }
        } else if (property == AnimationProperties.DROP_SHADOW_COLOR && dropShadowAnimation != null) {
            dropShadowAnimation.colorAnimation.setValueCallback(callback);
        } else if (property == AnimationProperties.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
            dropShadowAnimation.setOpacityCallback(callback);
        } else if (property == AnimationProperties.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
            dropShadowAnimation.directionAnimation.setValueCallback(callback);
        } else if (property == AnimationProperties.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
            dropShadowAnimation.distanceAnimation.setValueCallback(callback);
        } else if (property == AnimationProperties.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
            dropShadowAnimation.radiusAnimation.setValueCallback(callback);
        }
    }

    /**
     * Without a colour-stop callback the input array is returned as is. With one, a callback array
     * of the same length overwrites the input array in place. A different length gives a fresh
     * array: 3 base colours and 2 callback colours return a new 2-element array.
     */
    public final int[] resolveColors(int[] baseColors) {
        if (colorStopsAnimation != null) {
            Integer[] stopColorArray = (Integer[]) colorStopsAnimation.getValue();
            if (baseColors.length == stopColorArray.length) {
                for (int i = 0; i < baseColors.length; i++) {
                    baseColors[i] = stopColorArray[i].intValue();
                }
            } else {
                baseColors = new int[stopColorArray.length];
                for (int i = 0; i < stopColorArray.length; i++) {
                    baseColors[i] = stopColorArray[i].intValue();
                }
            }
        }
        return baseColors;
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void mapBounds(RectF outBounds, Matrix parentMatrix, boolean applyStrokePadding) {
        // The shared path is rebuilt just as in draw, so calling this replaces the path geometry
        // between draws.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
        }
        // With exact set to false, the bounds cover the path's control points and can be larger
        // than the drawn curve.
        path.computeBounds(outBounds, false);
        // Grow the bounds by one pixel on each side.
        outBounds.set(
                outBounds.left - 1.0f,
                outBounds.top - 1.0f,
                outBounds.right + 1.0f,
                outBounds.bottom + 1.0f);
    }
}
