/*
 * Converts colors between packed ARGB ints and a CAM16 description held as hue, chroma, lightness
 * and UCS coordinates. fromArgb runs the model forward: it linearizes the channels, maps them to
 * XYZ and then to cone space, adapts and compresses the cone responses, and derives hue,
 * lightness, chroma and the UCS values. fromJch builds the same record from given lightness,
 * chroma and hue without going through RGB. toColor runs the model backward under the viewing
 * object it is given and passes the resulting XYZ to ColorConverter.fromXyz. Both factories read
 * their viewing values from ScreenShotHandler.DEFAULT.
 */
package app.color;

import android.graphics.Color;

import colorutil.ColorConverter;

/**
 * A color in the CAM16 appearance model together with its CAM16-UCS coordinates.
 */
public final class Cam16Color {
    public final float chroma;
    public final float hue;
    /**
     * UCS lightness derived from lightness J as 1.7J / (1 + 0.007J); for example, J = 50 gives 85
     * / 1.35, about 62.96.
     */
    public final float jstar;
    /**
     * labA and labB are the log-compressed colorfulness M* projected onto the hue angle with cos
     * and sin.
     */
    public final float labA;
    public final float labB;
    public final float lightness;

    public Cam16Color(float hue, float chroma, float lightness, float jstar, float labA, float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.labA = labA;
        this.labB = labB;
    }

    /**
     * Each stage feeds the next: sRGB to XYZ, XYZ to cone space, then adaptation and compression,
     * so the matrix order must be kept.
     */
    public static Cam16Color fromArgb(int argb) {
        ScreenShotHandler viewing = ScreenShotHandler.DEFAULT;
        float linearR = ArPhotoViewAction.linearize(Color.red(argb));
        float linearG = ArPhotoViewAction.linearize(Color.green(argb));
        float linearB = ArPhotoViewAction.linearize(Color.blue(argb));
        float[][] transMat = ArPhotoViewAction.SRGB_TO_XYZ;
        float x = (transMat[0][0] * linearR) + (transMat[0][1] * linearG) + (transMat[0][2] * linearB);
        float y = (transMat[1][0] * linearR) + (transMat[1][1] * linearG) + (transMat[1][2] * linearB);
        float z = (transMat[2][0] * linearR) + (transMat[2][1] * linearG) + (transMat[2][2] * linearB);
        float[][] matrix = ArPhotoViewAction.XYZ_TO_CONE;
        float rT = (matrix[0][0] * x) + (matrix[0][1] * y) + (matrix[0][2] * z);
        float gT = (matrix[1][0] * x) + (matrix[1][1] * y) + (matrix[1][2] * z);
        float bT = (matrix[2][0] * x) + (matrix[2][1] * y) + (z * matrix[2][2]);
        float[] rgbD = viewing.rgbD;
        // Applies the per-channel adaptation factors from rgbD to each cone response.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        // Post-adaptation nonlinear cone responses
        float rAF = (float) Math.pow((Math.abs(rD) * viewing.fl) / 100.0d, 0.42d);
        float gAF = (float) Math.pow((Math.abs(gD) * viewing.fl) / 100.0d, 0.42d);
        float bAF = (float) Math.pow((Math.abs(bD) * viewing.fl) / 100.0d, 0.42d);
        // The power is taken on the absolute value and Math.signum restores the sign, so negative
        // cone responses keep their sign instead of producing NaN.
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (27.13f + bAF);
        // Opponent color dimensions
        float a = (float) ((-12.0d * gA) + (11.0d * rA) + bA) / 11.0f;
        float b = (float) ((rA + gA) - (bA * 2.0d)) / 9.0f;
        float u = ((21.0f * bA) + ((20.0f * rA) + (20.0f * gA))) / 20.0f;
        float p2 = (((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f;
        float h = (((float) Math.atan2(b, a)) * 180.0f) / 3.1415927f;
        // atan2 yields degrees in the range -180 to 180, so only the negative case ever applies in
        // practice; for example, -30 becomes 330. The hue then lies in 0 to 360.
        if (h < 0.0f) {
            h += 360.0f;
        } else if (h >= 360.0f) {
            h -= 360.0f;
        }
        float hRad = (3.1415927f * h) / 180.0f;
        float fi = (p2 * viewing.backgroundScale) / viewing.achromaticWhite;
        float j = ((float) Math.pow(fi, viewing.nonlinearity * viewing.surroundFactor)) * 100.0f;
        Math.sqrt(j / 100.0f);
        float adjustedWhite = viewing.achromaticWhite + 4.0f;
        // Hues below 20.14 are raised by 360 for the eccentricity term; for example, 10 becomes
        // 370.
        float hPrime = h < 20.14d ? 360.0f + h : h;
        float eT = ((float) (Math.cos(((hPrime * 3.141592653589793d) / 180.0d) + 2.0d) + 3.8d)) * 0.25f;
        float t = eT * 3846.1538f * viewing.colorfulness * viewing.surround * ((float) Math.sqrt((b * b) + (a * a))) / (u + 0.305f);
        float tAF = (float) Math.pow(1.64d - Math.pow(0.29d, viewing.luminanceRatio), 0.73d);
        float alpha = tAF * ((float) Math.pow(t, 0.9d));
        float c = alpha * ((float) Math.sqrt(j / 100.0d));
        Math.sqrt((alpha * viewing.surroundFactor) / adjustedWhite);
        // Computes M* = ln(1 + 0.0228 * flRoot * C) / 0.0228, with 43.85965 standing for 1 /
        // 0.0228.
        float mstar = ((float) Math.log((viewing.flRoot * c * 0.0228f) + 1.0f)) * 43.85965f;
        float aP = mstar * ((float) Math.cos(hRad));
        float bP = mstar * ((float) Math.sin(hRad));
        // Arguments follow the constructor order: hue, chroma, lightness, jstar, labA, labB.
        return new Cam16Color(h, c, j, (1.7f * j) / (1.0f + (0.007f * j)), aP, bP);
    }

    /**
     * Stores chroma, hue and lightness as given and computes only jstar and the UCS a* and b* from
     * them, using the same M* formula as fromArgb.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ScreenShotHandler viewing = ScreenShotHandler.DEFAULT;
        float surroundFactor = viewing.surroundFactor;
        double j = lightness / 100.0d;
        Math.sqrt(j);
        float adjustedWhite = viewing.achromaticWhite + 4.0f;
        float m = viewing.flRoot * chroma;
        Math.sqrt((chroma / ((float) Math.sqrt(j))) * viewing.surroundFactor / adjustedWhite);
        float mstar = ((float) Math.log((m * 0.0228d) + 1.0d)) * 43.85965f;
        double hueRad = (3.1415927f * hue) / 180.0f;
        float aP = mstar * ((float) Math.cos(hueRad));
        float bP = mstar * ((float) Math.sin(hueRad));
        return new Cam16Color(hue, chroma, lightness, (1.7f * lightness) / (1.0f + (0.007f * lightness)), aP, bP);
    }

    /**
     * Reverses fromArgb step by step: alpha, then t, then the opponent values a and b, then the
     * compressed cone responses, then the linear cone values, and finally XYZ.
     */
    public final int toColor(ScreenShotHandler viewing) {
        float t = this.chroma;
        float alpha;
        // A color with zero chroma or zero lightness gets alpha 0. This avoids dividing by sqrt(0)
        // when lightness is 0.
        if (t == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = t / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        float fl = viewing.fl;
        // Inverts alpha = tAF * t^0.9 by dividing by tAF and raising the result to 1/0.9.
        float t2 = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewing.luminanceRatio), 0.73d), 1.1111111111111112d);
        double hRad = (this.hue * 3.1415927f) / 180.0f;
        float eT = ((float) (Math.cos(2.0d + hRad) + 3.8d)) * 0.25f;
        // Recovers the achromatic response from J by applying the inverse of the exponent used in
        // the forward direction.
        float aW = viewing.achromaticWhite * ((float) Math.pow(this.lightness / 100.0d, 1.0d / viewing.surroundFactor / viewing.nonlinearity));
        float p1 = eT * 3846.1538f * viewing.colorfulness * viewing.surround;
        float p2 = aW / viewing.backgroundScale;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = ((0.305f + p2) * 23.0f * t2) / ((t2 * 108.0f * hSin) + ((11.0f * t2 * hCos) + (p1 * 23.0f)));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float scaledP2 = p2 * 460.0f;
        float r_c = ((288.0f * b) + ((451.0f * a) + scaledP2)) / 1403.0f;
        float g_c = ((scaledP2 - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float b_c = ((scaledP2 - (a * 220.0f)) - (b * 6300.0f)) / 1403.0f;
        // Undo the nonlinear cone response compression
        float rAF = (float) Math.max(0.0d, (Math.abs(r_c) * 27.13d) / (400.0d - Math.abs(r_c)));
        float flScale = 100.0f / fl;
        // The exponent 2.380952… is 1 / 0.42, which undoes the forward power, and 100 / fl undoes
        // the fl scaling.
        float rA = Math.signum(r_c) * flScale * ((float) Math.pow(rAF, 2.380952380952381d));
        float gAF = (float) Math.max(0.0d, (Math.abs(g_c) * 27.13d) / (400.0d - Math.abs(g_c)));
        float gA = Math.signum(g_c) * flScale * ((float) Math.pow(gAF, 2.380952380952381d));
        float bAF = (float) Math.max(0.0d, (Math.abs(b_c) * 27.13d) / (400.0d - Math.abs(b_c)));
        float bA = Math.signum(b_c) * flScale * ((float) Math.pow(bAF, 2.380952380952381d));
        float[] rgbD = viewing.rgbD;
        // Dividing by rgbD undoes the per-channel adaptation before the cone-to-XYZ matrix is
        // applied.
        float r = rA / rgbD[0];
        float g = gA / rgbD[1];
        float b2 = bA / rgbD[2];
        float[][] xyzC = ArPhotoViewAction.CONE_TO_XYZ;
        float x = (xyzC[0][0] * r) + (xyzC[0][1] * g) + (xyzC[0][2] * b2);
        float y = (xyzC[1][0] * r) + (xyzC[1][1] * g) + (xyzC[1][2] * b2);
        float z = (r * xyzC[2][0]) + (g * xyzC[2][1]) + (b2 * xyzC[2][2]);
        return ColorConverter.fromXyz(x, y, z);
    }
}
