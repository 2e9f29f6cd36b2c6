/*
 * Converts colors between packed ARGB ints and the CAM16 appearance model. fromInt takes an int
 * through linear RGB, XYZ, cone responses, illuminant discounting and a compressive adaptation,
 * and ends at hue, chroma, lightness J and CAM16-UCS coordinates, always under
 * ViewingConditions.DEFAULT. fromJch builds the same kind of value from a given J, chroma and hue.
 * toInt runs the inverse path under caller-supplied conditions and hands XYZ to
 * ColorUtils.XYZToColor, so round trips match only when it gets the conditions that produced the
 * value.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

/**
 * Immutable value: jStar is derived from j, and a and b hold the UCS a* and b* coordinates, not
 * the opponent signals used inside the conversion.
 */
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jStar;
    public final float a;
    public final float b;

    public Cam16Color(float hue, float chroma, float j, float jStar, float a, float b) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jStar = jStar;
        this.a = a;
        this.b = b;
    }

    /**
     * Each 0–255 channel passes through Cam16Constants.linearize, then three matrix rows in turn
     * give XYZ and cone responses; every later step reads DEFAULT, so no caller setting affects
     * the result.
     */
    @NonNull
    public static Cam16Color fromInt(@ColorInt int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = Cam16Constants.linearize(Color.red(color));
        float green = Cam16Constants.linearize(Color.green(color));
        float blue = Cam16Constants.linearize(Color.blue(color));
        float x = (Cam16Constants.rgbToXyz[0][0] * red) + (Cam16Constants.rgbToXyz[0][1] * green)
                + (Cam16Constants.rgbToXyz[0][2] * blue);
        float y = (Cam16Constants.rgbToXyz[1][0] * red) + (Cam16Constants.rgbToXyz[1][1] * green)
                + (Cam16Constants.rgbToXyz[1][2] * blue);
        float z = (Cam16Constants.rgbToXyz[2][0] * red) + (Cam16Constants.rgbToXyz[2][1] * green)
                + (Cam16Constants.rgbToXyz[2][2] * blue);

        float xL = (Cam16Constants.xyzToCone[0][0] * x) + (Cam16Constants.xyzToCone[0][1] * y)
                + (Cam16Constants.xyzToCone[0][2] * z);
        float yL = (Cam16Constants.xyzToCone[1][0] * x) + (Cam16Constants.xyzToCone[1][1] * y)
                + (Cam16Constants.xyzToCone[1][2] * z);
        float zL = (Cam16Constants.xyzToCone[2][0] * x) + (Cam16Constants.xyzToCone[2][1] * y)
                + (Cam16Constants.xyzToCone[2][2] * z);

        // discount illuminant
        float xD = viewingConditions.rgbD[0] * xL;
        float yD = viewingConditions.rgbD[1] * yL;
        float zD = viewingConditions.rgbD[2] * zL;

        // chromatic adaptation
        float xAdapted = Math.signum(xD) * 400.0f * ((float) Math.pow((viewingConditions.fl * Math.abs(xD)) / 100.0, 0.42))
                / (((float) Math.pow((viewingConditions.fl * Math.abs(xD)) / 100.0, 0.42)) + 27.13f);
        // The response keeps the sign of the input and compresses its magnitude, so it stays below
        // 400 in size; toInt relies on this when it inverts with 400 - |x|.
        float yAdapted = Math.signum(yD) * 400.0f * ((float) Math.pow((viewingConditions.fl * Math.abs(yD)) / 100.0, 0.42))
                / (((float) Math.pow((viewingConditions.fl * Math.abs(yD)) / 100.0, 0.42)) + 27.13f);
        float zAdapted = Math.signum(zD) * 400.0f * ((float) Math.pow((viewingConditions.fl * Math.abs(zD)) / 100.0, 0.42))
                / (((float) Math.pow((viewingConditions.fl * Math.abs(zD)) / 100.0, 0.42)) + 27.13f);
        // rA and gA are the two opponent signals that fix hue and chroma, bA feeds the chroma
        // denominator, and aB is the achromatic signal that sets lightness.
        float rA = (float) (11.0 * xAdapted + -12.0 * yAdapted + zAdapted) / 11.0f;
        float gA = (float) (xAdapted + yAdapted - 2.0 * zAdapted) / 9.0f;
        float bA = (20.0f * xAdapted + 20.0f * yAdapted + 21.0f * zAdapted) / 20.0f;
        float aB = ((40.0f * xAdapted + 20.0f * yAdapted + zAdapted) / 20.0f);

        // hue
        float hRad = (float) Math.atan2(gA, rA);
        float hDeg = (hRad * 180.0f) / 3.1415927f;
        // atan2 yields -180 to 180 degrees, so mainly the negative branch fires: -90 becomes 270.
        float h = (hDeg < 0.0f)
                ? (hDeg + 360.0f)
                : (hDeg >= 360.0f)
                        ? (hDeg - 360.0f)
                        : hDeg;
        float hRadians = 3.1415927f * h / 180.0f;

        // lightness
        float ac = aB * viewingConditions.nbb;
        // Lightness is the scaled achromatic signal relative to the white's aw, raised to z times
        // c; when ac equals aw, J is exactly 100.
        float j = (float) Math.pow(ac / viewingConditions.aw, viewingConditions.z * viewingConditions.c) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlus4 = viewingConditions.aw + 4.0f;

        // chroma and colorfulness
        float hPrime = (h < 20.14) ? (360.0f + h) : h;
        float t = (float) (Math.cos(hPrime * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f * 3846.1538f
                * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(gA * gA + rA * rA) / (bA + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales with sqrt(J/100), so J = 0 always yields zero chroma and zero M.
        float cAmp = alpha * (float) Math.sqrt(j / 100.0);
        float mAmp = viewingConditions.flRoot * cAmp;
        Math.sqrt(alpha * viewingConditions.c / awPlus4);

        // CAM16-UCS components
        float mStar = (float) Math.log(mAmp * 0.0228f + 1.0f) * 43.85965f;
        float aStar = mStar * (float) Math.cos(hRadians);
        float bStar = mStar * (float) Math.sin(hRadians);
        // jStar is 1.7J / (1 + 0.007J); for J = 50 that is 85 / 1.35 ≈ 62.96.
        return new Cam16Color(h, cAmp, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
    }

    /**
     * Skips the forward pipeline: J and chroma are stored as given, M is chroma times flRoot under
     * DEFAULT, and a*, b* follow as in fromInt; h is not wrapped into 0–360.
     */
    @NonNull
    public static Cam16Color fromJch(@FloatRange(from = 0.0, to = 100.0) float j,
                                     @FloatRange(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false) float c,
                                     @FloatRange(from = 0.0, to = 360.0) float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0f;
        float mAmp = viewingConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.c / awPlus4);

        // CAM16-UCS components
        float mStar = (float) Math.log(mAmp * 0.0228 + 1.0) * 43.85965f;
        double hRadians = 3.1415927f * h / 180.0f;
        float aStar = mStar * (float) Math.cos(hRadians);
        float bStar = mStar * (float) Math.sin(hRadians);
        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
    }

    @ColorInt
    public final int toInt(@NonNull ViewingConditions vc) {
        float chroma = this.chroma;
        float j = this.j;
        float t;
        // With J = 0 the division by sqrt(J/100) would divide by zero; t = 0 makes gamma and both
        // opponent coordinates 0, an achromatic result.
        if (chroma != 0.0 && j != 0.0) {
            t = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            t = 0.0f;
        }
        float nt = (float) Math.pow(t / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.1111111111111112);
        float h = ((float) this.hue) * 3.1415927f / 180.0f;
        float eHue = 0.25f * ((float) (Math.cos(2.0 + h) + 3.8));
        float ac = vc.aw * (float) Math.pow(j / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * 3846.1538f * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float sinH = (float) Math.sin(h);
        float cosH = (float) Math.cos(h);
        // The exponent 1.111… in nt is 1/0.9, undoing the t^0.9 in fromInt; with nt = 0 the
        // numerator here is 0, so aCoord and bCoord vanish at any hue.
        float gamma = (0.305f + p2) * 23.0f * nt / (nt * 108.0f * sinH + (11.0f * nt * cosH + p1 * 23.0f));
        float aCoord = cosH * gamma;
        float bCoord = gamma * sinH;
        float p2Scaled = p2 * 460.0f;
        // These rows map p2 and the opponent coordinates back to adapted cone responses; for a
        // gray input all three equal 460 · p2 / 1403.
        float rA = (288.0f * bCoord + (451.0f * aCoord + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * aCoord - 261.0f * bCoord) / 1403.0f;
        float bA = (p2Scaled - aCoord * 220.0f - bCoord * 6300.0f) / 1403.0f;

        // 2.380952… is 1/0.42, undoing the forward power; max clamps a negative base, as when the
        // magnitude exceeds 400, to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flFactor = 100.0f / vc.fl;
        float rC = Math.signum(rA) * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);

        // Dividing by rgbD reverses the discount from fromInt before coneToXyz gives XYZ.
        float tX = rC / vc.rgbD[0];
        float tY = gC / vc.rgbD[1];
        float tZ = bC / vc.rgbD[2];
        float x = (Cam16Constants.coneToXyz[0][0] * tX) + (Cam16Constants.coneToXyz[0][1] * tY) + (Cam16Constants.coneToXyz[0][2] * tZ);
        float y = (Cam16Constants.coneToXyz[1][0] * tX) + (Cam16Constants.coneToXyz[1][1] * tY) + (Cam16Constants.coneToXyz[1][2] * tZ);
        float z = (Cam16Constants.coneToXyz[2][0] * tX) + (Cam16Constants.coneToXyz[2][1] * tY) + (Cam16Constants.coneToXyz[2][2] * tZ);
        return ColorUtils.XYZToColor(x, y, z);
    }
}
