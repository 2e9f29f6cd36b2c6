/*
 * Rounds sharp corners of a Lottie shape path by a radius taken from an animation. The constructor
 * creates the roundness animation, adds it to the layer and listens to it, and each value change
 * invalidates the drawable. modify first counts the output curves, one per vertex and two per
 * rounded corner, then writes the rounded path into cachedPath. A corner is rounded when the
 * vertex, the previous curve's out point and the current curve's in point are all equal; the end
 * vertices of an open path are never rounded.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersContent implements ContentModifier, KeyframeAnimation2.Listener {
    public final LottieDrawable lottieDrawable;
    public final KeyframeAnimation2<Float, Float> roundnessAnimation;

    @Nullable
    public ShapeData cachedPath;

    public RoundedCornersContent(LottieDrawable lottieDrawable, BaseLayer layer, OpacityContentFactory factory) {
        this.lottieDrawable = lottieDrawable;
        this.roundnessAnimation = factory.opacity.createAnimation();
        layer.addAnimation(roundnessAnimation);
        roundnessAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void link(
            List<NamedNode> contentsBefore,
            List<NamedNode> contentsAfter
    ) {
        // Do nothing.
    }

    @Override
    public ShapeData modify(ShapeData shapeData) {
        List<CubicCurveData> shapeVertices = shapeData.vertices;
        // A shape with two or fewer vertices is returned as the same object, unchanged.
        if (shapeVertices.size() <= 2) {
            return shapeData;
        }
        float radius = roundnessAnimation.getValue();
        // A radius of exactly 0 also returns the input itself rather than the cached copy.
        if (radius == 0f) {
            return shapeData;
        }

        List<CubicCurveData> originalShapeVertices = shapeData.vertices;
        boolean originalShapeClosed = shapeData.closed;
        int count = 0;
        // This counting pass must use the same corner test as the writing loop below, or count
        // will not match the curves written. A closed square with four sharp corners gives 8; an
        // open three-vertex path gives 1 + 2 + 1 = 4.
        for (int j = originalShapeVertices.size() - 1; j >= 0; j--) {
            CubicCurveData vertex = originalShapeVertices.get(j);
            CubicCurveData previousVertex = originalShapeVertices.get(floorMod(j - 1,
                    originalShapeVertices.size()));

            PointF previousPoint =
                    (j == 0 && !originalShapeClosed)
                            ? shapeData.initialPoint
                            : previousVertex.outPoint;

            PointF vertexPoint = (j == 0 && !originalShapeClosed)
                    ? previousPoint
                    : previousVertex.vertex;
            PointF currentInPoint = vertex.inPoint;

            // True only for the first and last vertices of an open path, which stay sharp.
            boolean isStartOfClosedShape = !shapeData.closed && (j == 0 || j == originalShapeVertices.size() - 1);
            boolean doesLineSegmentHaveRoundedCorner =
                    vertexPoint.equals(previousPoint)
                            && currentInPoint.equals(previousPoint)
                            && !isStartOfClosedShape;

            // If there isn't a rounded corner, we still add one curve since there is a vertex.
            // If there is a rounded corner, the vertex turns into 2 for the rounded corner.
            count += doesLineSegmentHaveRoundedCorner ? 2 : 1;
        }
        // New empty curves are allocated only when the needed count changes; otherwise the old
        // curves are overwritten in place.
        if (cachedPath == null || cachedPath.vertices.size() != count) {
            List<CubicCurveData> curves = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                curves.add(new CubicCurveData());
            }
            cachedPath = new ShapeData(new PointF(), false, curves);
        }
        ShapeData newShapeData = cachedPath;
        newShapeData.closed = originalShapeClosed;
        PointF originalShapeDataInitialPoint = shapeData.initialPoint;
        newShapeData.setInitialPoint(originalShapeDataInitialPoint.x, originalShapeDataInitialPoint.y);
        List<CubicCurveData> newShapeDataVertices = newShapeData.vertices;
        boolean isShapeDataClosed = shapeData.closed;
        // vIndex walks the output curves. It moves forward by 1 for each vertex and by 2 for each
        // rounded corner.
        int vIndex = 0;
        for (int j = 0; j < shapeVertices.size(); j++) {
            CubicCurveData curveData = shapeVertices.get(j);
            // floorMod wraps the indexes to the end of the list: with 4 vertices and j = 0, j - 1
            // gives 3 and j - 2 gives 2.
            CubicCurveData previousCurveData = shapeVertices.get(floorMod(j - 1, shapeVertices.size()));
            CubicCurveData previousPreviousCurveData = shapeVertices.get(floorMod(j - 2, shapeVertices.size()));

            PointF previousPoint =
                    (j == 0 && !isShapeDataClosed)
                            ? shapeData.initialPoint
                            : previousCurveData.outPoint;

            PointF vertexPoint = (j == 0 && !isShapeDataClosed)
                    ? previousPoint
                    : previousCurveData.vertex;

            PointF currentInPoint = curveData.inPoint;
            PointF previousPreviousOutPoint = previousPreviousCurveData.outPoint;

            boolean isStartOfClosedShape = !shapeData.closed && (j == 0 || j == shapeVertices.size() - 1);
            boolean doesLineSegmentHaveRoundedCorner =
                    vertexPoint.equals(previousPoint)
                            && currentInPoint.equals(previousPoint)
                            && !isStartOfClosedShape;
            PointF currentOutPoint = curveData.outPoint;

            if (doesLineSegmentHaveRoundedCorner) {
                // The corner is measured against the out point two curves back and the current out
                // point, which gives the lengths of the segments entering and leaving the vertex.
                float previousPointToCurveDataDx = vertexPoint.x - previousPreviousOutPoint.x;
                float previousPointToCurveDataDy = vertexPoint.y - previousPreviousOutPoint.y;

                float curveDataToNextCurveDataDx = currentOutPoint.x - vertexPoint.x;
                float curveDataToNextCurveDataDy = currentOutPoint.y - vertexPoint.y;

                float previousPointToCurveDataDistance =
                        (float) Math.hypot(previousPointToCurveDataDx, previousPointToCurveDataDy);
                float curveToNextPointDistance = (float) Math.hypot(
                        curveDataToNextCurveDataDx,
                        curveDataToNextCurveDataDy
                );

                // A corner is never rounded past half of either adjoining segment.
                float previousPointToCurveDataRatio =
                        Math.min(radius / previousPointToCurveDataDistance, 0.5f);
                // With radius 10, a segment of length 40 gives 10 / 40 = 0.25, while one of length
                // 12 gives 0.83, which is capped to 0.5.
                float curveToNextPointRatio = Math.min(radius / curveToNextPointDistance, 0.5f);

                // MathUtils2.lerp places the arc's start on the incoming segment using the
                // incoming ratio; the end point below uses the outgoing segment and its own ratio.
                float previousCurveOutPointX =
                        MathUtils2.lerp(
                                previousPreviousOutPoint.x,
                                vertexPoint.x,
                                previousPointToCurveDataRatio,
                                vertexPoint.x
                        );
                float previousCurveOutPointY =
                        MathUtils2.lerp(
                                previousPreviousOutPoint.y,
                                vertexPoint.y,
                                previousPointToCurveDataRatio,
                                vertexPoint.y
                        );

                float currentCurveInPointX =
                        MathUtils2.lerp(
                                currentOutPoint.x,
                                vertexPoint.x,
                                curveToNextPointRatio,
                                vertexPoint.x
                        );
                float currentCurveInPointY =
                        MathUtils2.lerp(
                                currentOutPoint.y,
                                vertexPoint.y,
                                curveToNextPointRatio,
                                vertexPoint.y
                        );

                // Each handle moves from its end point 55.19% of the way toward the vertex, the
                // usual factor for making a cubic curve approximate a quarter circle.
                float previousCurveOutPointCircularHandleX =
                        previousCurveOutPointX - (previousCurveOutPointX - vertexPoint.x) * .5519f;
                float previousCurveOutPointCircularHandleY =
                        previousCurveOutPointY - (previousCurveOutPointY - vertexPoint.y) * .5519f;

                float currentCurveInPointCircularHandleX =
                        currentCurveInPointX - (currentCurveInPointX - vertexPoint.x) * .5519f;
                float currentCurveInPointCircularHandleY =
                        currentCurveInPointY - (currentCurveInPointY - vertexPoint.y) * .5519f;

                // The curve before vIndex ends at the arc's start; when vIndex is 0, this wraps to
                // the last output curve.
                CubicCurveData firstCurve =
                        newShapeDataVertices.get(floorMod(vIndex - 1, newShapeDataVertices.size()));

                CubicCurveData secondCurve = newShapeDataVertices.get(vIndex);
                firstCurve.vertex.set(previousCurveOutPointX, previousCurveOutPointY);
                firstCurve.outPoint.set(previousCurveOutPointX, previousCurveOutPointY);

                if (j == 0) {
                    // The path starts where the first rounded corner begins.
                    newShapeData.setInitialPoint(previousCurveOutPointX, previousCurveOutPointY);
                }

                // The curve at vIndex carries the arc, with the first handle as inPoint, the
                // second handle as vertex and the end point as outPoint.
                secondCurve.inPoint.set(
                        previousCurveOutPointCircularHandleX, previousCurveOutPointCircularHandleY);

                CubicCurveData thirdCurve = newShapeDataVertices.get(vIndex + 1);
                secondCurve.vertex.set(
                        currentCurveInPointCircularHandleX, currentCurveInPointCircularHandleY);
                secondCurve.outPoint.set(currentCurveInPointX, currentCurveInPointY);
                // The next output curve starts at the arc's end, which is why a rounded corner
                // takes two output slots.
                thirdCurve.inPoint.set(currentCurveInPointX, currentCurveInPointY);

                // We added 2 points so skip the next one.
                vIndex++;
            } else {
                // A sharp corner fills its slots with the original vertex, out point and in point.
                CubicCurveData firstCurve =
                        newShapeDataVertices.get(floorMod(vIndex - 1, newShapeDataVertices.size()));
                CubicCurveData secondCurve = newShapeDataVertices.get(vIndex);

                // The remaining segments keep their original control handles.
                firstCurve.vertex.set(previousCurveData.vertex.x, previousCurveData.vertex.y);
                firstCurve.outPoint.set(previousCurveData.outPoint.x, previousCurveData.outPoint.y);
                secondCurve.inPoint.set(currentInPoint.x, currentInPoint.y);
            }
            vIndex++;
        }

        return newShapeData;
    }

    public static int floorMod(int x, int y) {
        // For floorMod(-1, 4), the quotient truncates to 0; the signs differ and 4 * 0 is not -1,
        // so it becomes -1 and the result is -1 - (-4) = 3. A y of 0 throws ArithmeticException.
        int quotient = x / y;
        // If the signs differ and the division is not exact, round the quotient down.
        return x - ((x ^ y) < 0 && y * quotient != x ? quotient - 1 : quotient) * y;
    }
}
