/*
 * Records an outline as an ordered list of line and arc segments, plus a parallel list of draw ops
 * that paint an elevation-style shadow along it. lineTo and arcTo each add one segment and one op.
 * Before adding the op they call turnTo, which may add an extra zero-size arc op so the shadow
 * bends from the current heading to the new one. lastX, lastY and currentAngle carry the pen
 * position and heading between calls, and reset clears both lists. applyTo replays only the
 * segments into a Path, while the ops are drawn one by one onto a Canvas with an ElevationShadow.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArcPathBuilder {

    public final ArrayList<Segment> segments;
    /**
     * Can hold more entries than segments, because turn arcs from turnTo are added only here, each
     * ahead of the op of the segment that caused it.
     */
    public final ArrayList<DrawOp> drawOps;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float lastX;
    @Deprecated
    public float lastY;
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;

    public ArcPathBuilder() {
        segments = new ArrayList<>();
        drawOps = new ArrayList<>();
        // Starts at the origin with a heading of 270 degrees and empty lists.
        reset(0, 0, 270, 0);
    }

    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.lastX = startX;
        this.lastY = startY;
        this.currentAngle = startAngle;
        // Java float remainder keeps the sign, so reset(0, 0, 270, 180) gives 90, but a sum of -90
        // stays -90.
        this.endAngle = (startAngle + sweepAngle) % 360;
        segments.clear();
        drawOps.clear();
    }

    public void lineTo(float x, float y) {
        LineSegment segment = new LineSegment();
        segment.pointX = x;
        segment.pointY = y;
        segments.add(segment);
        // The op takes lastX and lastY before they move to the new point below, so it spans from
        // the previous point to this one.
        LineDrawOp op = new LineDrawOp(segment, lastX, lastY);
        // The heading is the line's angle turned by 270 degrees, so a horizontal line with angle 0
        // gives 270.
        float turnAngle = op.getAngle() + 270f;
        float nextAngle = op.getAngle() + 270f;
        // Turning first puts any bridging arc op ahead of this line's op in drawOps.
        turnTo(turnAngle);
        drawOps.add(op);
        currentAngle = nextAngle;
        lastX = x;
        lastY = y;
    }


    public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcSegment segment = new ArcSegment(left, top, right, bottom);
        segment.startAngle = startAngle;
        segment.sweepAngle = sweepAngle;
        segments.add(segment);
        ArcDrawOp op = new ArcDrawOp(segment);
        float endAngle = startAngle + sweepAngle;
        // A negative sweep counts as clockwise, and then both headings are flipped by 180 degrees.
        boolean isClockwise = sweepAngle < 0;
        float nextAngle;

        // Example: startAngle 0 with sweep -90 gives endAngle -90, nextAngle 90 and turnAngle 180;
        // with sweep 90 the results are simply 90 and 0.
        nextAngle = isClockwise ? (endAngle + 180) % 360 : endAngle;
        float turnAngle = isClockwise ? (startAngle + 180) % 360 : startAngle;

        turnTo(turnAngle);

        drawOps.add(op);

        currentAngle = nextAngle;
        // The new pen point is the spot at endAngle on the ellipse inscribed in the rect; for rect
        // 0,0,100,100 and endAngle 90 it is (50, 100).
        lastX = (right - left) / 2f * (float) Math.cos(Math.toRadians(endAngle)) + ((left + right) * .5f);
        lastY = (bottom - top) / 2f * (float) Math.sin(Math.toRadians(endAngle)) + ((top + bottom) * .5f);
    }

    /**
     * Adds a zero-size arc at the last point that turns from the current angle to the target
     * angle, unless the turn is larger than 180 degrees.
     */
    public void turnTo(float targetAngle) {
        if (currentAngle == targetAngle) return;
        // Adding 360 keeps the remainder non-negative: turning from 350 to 10 gives 20, and from
        // 10 to 350 gives 340.
        float turnAngle = (targetAngle - currentAngle + 360) % 360;
        // A turn over 180 degrees adds nothing and leaves currentAngle unchanged.
        if (turnAngle > 180) return;
        // A zero-size rect at the pen point; ArcDrawOp grows it by the stroke width, so the turn
        // paints a wedge of that radius around the point.
        ArcSegment segment = new ArcSegment(lastX, lastY, lastX, lastY);
        segment.startAngle = currentAngle;
        segment.sweepAngle = turnAngle;
        ArcDrawOp op = new ArcDrawOp(segment);
        // Only the op list gets this arc, so applyTo never sees it.
        drawOps.add(op);
        currentAngle = targetAngle;
    }

    /**
     * Segments are appended in insertion order onto whatever contour the path already holds.
     */
    public void applyTo(Matrix matrix, Path path) {
        for (Segment segment : segments) {
            segment.appendTo(matrix, path);
        }
    }


    public abstract static class Segment {
        /**
         * Scratch matrix owned by the segment, overwritten with the inverse of the matrix passed
         * to appendTo.
         */
        public final Matrix matrix;

        public Segment() {
            this.matrix = new Matrix();
        }

        /**
         * Appends this segment to the given path.
         */
        public abstract void appendTo(Matrix tempEdgeMatrix, Path vPath);
    }


    public static final class LineSegment extends Segment {
        public float pointX;
        public float pointY;

        @Override
        public void appendTo(@NonNull Matrix matrix, @NonNull Path path) {
            // The path is moved back into untransformed coordinates, extended with the raw point,
            // then moved forward again, so stored coordinates stay in builder space while the
            // existing path keeps its transform.
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(pointX, pointY);
            path.transform(matrix);
        }
    }

    public static final class ArcSegment extends Segment {
        /**
         * One rect shared by every ArcSegment and set again before each use.
         */
        public static final RectF tempRect = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;

        public ArcSegment(float left, float top, float right, float bottom) {
            super();
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void appendTo(@NonNull Matrix matrix, @NonNull Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            RectF rect = tempRect;
            rect.set(left, top, right, bottom);
            // With forceMoveTo false, a straight line joins the arc to the current point when they
            // differ, instead of a new contour starting.
            path.arcTo(rect, startAngle, sweepAngle, false);
            path.transform(matrix);
        }
    }

    public abstract static class DrawOp {
        public final Matrix matrix;
        public static final Matrix identityMatrix = new Matrix();

        public DrawOp() {
            this.matrix = new Matrix();
        }

        /**
         * Draw the op on the canvas, transforming the rect by the given matrix.
         */
        public abstract void draw(
                Matrix transform, ElevationShadow elShadow, int segId, Canvas vCanvas);
    }

    /**
     * Paints a linear-gradient strip, strokeWidth thick, along one line from the pen point at
     * creation to the segment's point.
     */
    public static final class LineDrawOp extends DrawOp {
        public final LineSegment pointSegment;
        public final float originX;
        public final float originY;

        public LineDrawOp(LineSegment segment, float lastX, float lastY) {
            super();
            this.pointSegment = segment;
            this.originX = lastX;
            this.originY = lastY;
        }

        @Override
        public void draw(Matrix matrix, @NonNull ElevationShadow elShadow, int strokeWidth, @NonNull Canvas canvas) {
            // Line length; from (0,0) to (3,4) it is 5, and hypot gives the same result whatever
            // the argument order.
            float hypot = (float) Math.hypot(pointSegment.pointY - this.originY, pointSegment.pointX - originX);
            float length = hypot;

            RectF rect = new RectF(0, 0, length, 0);
            final Matrix incorporatedMatrix = this.matrix;
            incorporatedMatrix.set(matrix);
            // Pre-concatenation means points are rotated by the line angle first, then moved to
            // the origin point, then mapped by the caller's matrix.
            incorporatedMatrix.preTranslate(originX, originY);
            incorporatedMatrix.preRotate(getAngle());

            float topInsetForShadow = -strokeWidth;
            // With strokeWidth 8 the rect ends with top -8 and bottom 0, a band on the negative-y
            // side of the line.
            rect.bottom += strokeWidth;
            rect.offset(0, topInsetForShadow);
            // Static array shared by all ops and rewritten on each draw; endAlpha lands on the
            // outer edge and startAlpha on the line itself.
            final int[] shadowColors = ElevationShadow.gradientColors;

            shadowColors[0] = elShadow.endAlpha;
            shadowColors[1] = elShadow.midAlpha;
            shadowColors[2] = elShadow.startAlpha;
            final Paint shadowPaint = elShadow.edgePaint;
            LinearGradient gradient =
                    new LinearGradient(
                            rect.left,
                            rect.top,
                            rect.left,
                            rect.bottom,
                            shadowColors,
                            ElevationShadow.gradientPositions,
                            Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
            canvas.save();
            canvas.concat(incorporatedMatrix);
            canvas.drawRect(rect, shadowPaint);
            canvas.restore();
        }

        public float getAngle() {
            // atan of the slope returns only -90 to 90, so (0,0) to (1,1) and (0,0) to (-1,-1)
            // both give 45; a zero x difference divides to infinity, giving 90 or -90 by the sign
            // of the y difference.
            return (float) Math.toDegrees(Math.atan((pointSegment.pointY - originY) / (pointSegment.pointX - originX)));
        }
    }

    /**
     * Paints a radial-gradient wedge over one arc segment, both for real arcs and for turnTo
     * bridges.
     */
    public static final class ArcDrawOp extends DrawOp {
        public final ArcSegment segment;


        public ArcDrawOp(ArcSegment segment) {

            super();
            this.segment = segment;
        }

        @Override
        public void draw(Matrix matrix, @NonNull ElevationShadow elShadow, int strokeWidth, @NonNull Canvas canvas) {


            float startAngle = segment.startAngle;
            float sweepAngle = segment.sweepAngle;
            RectF rect = new RectF(segment.left, segment.top, segment.right, segment.bottom);
            // A negative sweep keeps the rect as it is, draws without clipping, and orders the
            // colors from endAlpha out to startAlpha.
            boolean isReversed = sweepAngle < 0;
            Path path = elShadow.path;
            final int[] shadowColors = ElevationShadow.edgeColors;

            final float edgeRadius;

            if (isReversed) {
                shadowColors[0] = 0;
                shadowColors[1] = elShadow.endAlpha;
                shadowColors[2] = elShadow.midAlpha;
                shadowColors[3] = elShadow.startAlpha;
            } else {

                // The pie of the original arc is built in the shared path before the rect grows,
                // so that it can be clipped out later.
                path.rewind();
                path.moveTo(rect.centerX(), rect.centerY());
                path.arcTo(rect, startAngle, sweepAngle);
                path.close();


                int cornerInsetForShadow = -strokeWidth;
                // Grows the rect by strokeWidth on each side: 0,0,20,20 with strokeWidth 4 becomes
                // -4,-4,24,24.
                rect.inset(cornerInsetForShadow, cornerInsetForShadow);

                shadowColors[0] = 0;
                shadowColors[1] = elShadow.startAlpha;
                shadowColors[2] = elShadow.midAlpha;
                shadowColors[3] = elShadow.endAlpha;
            }


            edgeRadius = rect.width() / 2f;

            // A reversed arc with a zero-size rect keeps zero width and draws nothing.
            if (edgeRadius <= 0) return;

            // Fraction of the radius where the shadow starts; the grown rect above gives radius 14
            // and 1 - 4/14, about 0.71, while a turn bridge gives a radius equal to strokeWidth
            // and a fraction of 0.
            float inset = 1f - (((float) strokeWidth) / edgeRadius);

            float midInset = MiscUtils5.remap(1f, inset, 2f, inset);

            Paint shadowPaint = elShadow.cornerPaint;
            // These positions live in a static array shared by all ops; entries 0 and 3 are left
            // unchanged.
            ElevationShadow.edgePositions[1] = inset;
            ElevationShadow.edgePositions[2] = midInset;

            RadialGradient gradient =
                    new RadialGradient(
                            rect.centerX(),
                            rect.centerY(),
                            edgeRadius,
                            shadowColors,
                            ElevationShadow.edgePositions,
                            Shader.TileMode.CLAMP);

            shadowPaint.setShader(gradient);

            canvas.save();
            canvas.concat(matrix);
            // Stretches the circular gradient to the rect's aspect ratio; a square rect scales by
            // 1.
            canvas.scale(1f, rect.height() / rect.width());
            float arcStartAngle = startAngle;
            float sweep = sweepAngle;
            if (!isReversed) {
                // The clip removes the original pie, so the shadow drawn next shows only in the
                // band outside it.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, elShadow.backgroundPaint);
            }
            // With useCenter true a filled sector is drawn rather than an open arc.
            canvas.drawArc(rect, arcStartAngle, sweep, true, shadowPaint);
            canvas.restore();
        }
    }
}
