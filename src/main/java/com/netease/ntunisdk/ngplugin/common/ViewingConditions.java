package com.netease.ntunisdk.ngplugin.common;

/** Color appearance viewing conditions */
public final class ViewingConditions {

  /**
   * The adapting luminance is the background Y scaled by 200/π and divided by 100.
   */
  public static final ViewingConditions DEFAULT;

    static {
        DEFAULT = makeViewingConditions(
                Cam16Constants.whitePointD65,
                (float) (Cam16Constants.backgroundY() * 63.66197723675813 / 100.0));
    }

  /** Create ViewingConditions from a simple, physically relevant, set of parameters. */
  private static ViewingConditions makeViewingConditions(float[] whitePoint, float adaptingLuminance) {
    // Transform white point XYZ to 'cone'/'rgb' responses
      float[][] matrix = Cam16Constants.xyzToCam16Rgb;
      // The white point is copied and converted with the XYZ-to-CAM16 matrix to get the white's
      // cone responses rW, gW and bW.
      float[] xyz = new float[3];
      xyz[0] = whitePoint[0];
      xyz[1] = whitePoint[1];
      xyz[2] = whitePoint[2];
      float rW = xyz[0] * matrix[0][0] + xyz[1] * matrix[0][1] + xyz[2] * matrix[0][2];
      float gW = xyz[0] * matrix[1][0] + xyz[1] * matrix[1][1] + xyz[2] * matrix[1][2];
      float bW = xyz[0] * matrix[2][0] + xyz[1] * matrix[2][1] + xyz[2] * matrix[2][2];
    float f = 1.0f;
    // f is fixed at 1.0, so c is always about 0.69.
    float c = f >= 0.9 ? 0.100000046f + 0.59f : 0.12999998f + 0.525f;

    // Calculate a simple degree of adaptation
    float d = MathUtil.scaledComplement((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f), 0.2777778f, 1.0f, f);
    // The degree of adaptation d is clamped to 0..1. At d = 1 each factor is 100 over the white's
    // response; at d = 0 each is 1.
    if (d > 1.0) {
        d = 1.0f;
    } else if (d < 0.0) {
        d = 0.0f;
    }

    // Calculate RGB scaling factors
      float[] dRgbInverse = {
              100.0f / rW * d + 1.0f - d,
              100.0f / gW * d + 1.0f - d,
              100.0f / bW * d + 1.0f - d};

    // Calculate the factor and adapted luminance for the Y tristimulus value.
      float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
      // k4 approaches 0 as adapting luminance grows, so fl then follows the cube-root term.
      float k4 = k * k * k * k;
      float k4F = 1.0f - k4;
      float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
      float n = Cam16Constants.backgroundY() / whitePoint[1];
      float z = (float) Math.sqrt(n) + 1.48f;
      float nbb = 0.725f / (float) Math.pow(n, 0.2);
      // ncb always equals nbb.
      float ncb = nbb;

    // Adjusted remaining parameters.
      float[] rgbAFactors = new float[3];
      rgbAFactors[0] = (float) Math.pow(dRgbInverse[0] * fl * rW / 100.0, 0.42);
      rgbAFactors[1] = (float) Math.pow(dRgbInverse[1] * fl * gW / 100.0, 0.42);
      rgbAFactors[2] = (float) Math.pow(dRgbInverse[2] * fl * bW / 100.0, 0.42);
      float rA = rgbAFactors[0];
      float gA = rgbAFactors[1];
      float bA = rgbAFactors[2];
    // The adapted white responses pass through x·400/(x+27.13), with red weighted by 2, to give
    // the white's achromatic response.
    float aw = ColorMath.achromaticResponse(400.0f * bA / (bA + 27.13f), 0.05f,
            rA * 400.0f / (rA + 27.13f) * 2.0f + gA * 400.0f / (gA + 27.13f), nbb); // Achromatic response to white
      float fLRoot = (float) Math.pow(fl, 0.25);

    return new ViewingConditions(n, aw, nbb, ncb, c, f, dRgbInverse, fl, fLRoot, z);
  }

  public final float n; // Background relative luminance
  public final float aw; // Achromatic response to white
  public final float nbb; // Chromatic induction factor
  public final float ncb; // Chromatic induction factor
  public final float c; // Exponential non-linearity
  public final float nc; // Chromatic adaptation
  public final float[] rgbD; // Cone activation ratios
  public final float fl; // Luminance-level adaptation factor
    public final float flRoot; // 4th root of {@link fl}
  public final float z; // Base exponential nonlinearity

  public ViewingConditions(
      float n, float aw, float nbb, float ncb, float c, float f, float[] rgbD, float fl, float flRoot, float z){
    this.n = n;
    this.aw = aw;
    this.nbb = nbb;
    this.ncb = ncb;
    this.c = c;
    // nc takes the surround factor f.
    this.nc = f;
    // rgbD is stored without copying, so callers must not change the array afterwards.
    this.rgbD = rgbD;
    this.fl = fl;
      this.flRoot = flRoot;
    this.z = z;
  }

}
