/*
 * Converts colours between packed ARGB ints and a CAM16-style appearance description: hue in
 * degrees, chroma, lightness, a value derived from lightness, and two hue-rotated components.
 * fromArgb maps sRGB to XYZ and then to cone-like responses with the PublishDefaults matrices. It
 * then applies the adaptation and compression from ViewingConditions.DEFAULT and derives the
 * correlates. fromJch fills the same fields straight from lightness, chroma and hue. toArgb runs
 * the compression and matrices in reverse and passes the XYZ result to
 * ColorConversions.argbFromXyz. Instances are immutable, and both factories read the shared
 * DEFAULT conditions.
 */
package app.core;

import android.graphics.Color;

public final class ColorAppearance {
    /**
     * Both factories fill this with 1.7·J/(1 + 0.007·J), where J is lightness; for J = 50 that
     * gives 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;
    /**
     * redGreen and yellowBlue hold log-compressed colorfulness times the cosine and sine of the
     * hue angle.
     */
    public final float redGreen;
    public final float yellowBlue;

    /**
     * Stores values without range checks; hue must be in degrees, because toArgb converts it to
     * radians itself.
     */
    public ColorAppearance(float hue, float chroma, float lightness, float brightness, float redGreen, float yellowBlue) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redGreen = redGreen;
        this.yellowBlue = yellowBlue;
    }

    public static ColorAppearance fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = PublishDefaults.linearized(Color.red(argb));
        float green = PublishDefaults.linearized(Color.green(argb));
        float blue = PublishDefaults.linearized(Color.blue(argb));

        float[][] xyzMatrix = PublishDefaults.SRGB_TO_XYZ;
        // X
        float x = (xyzMatrix[0][0] * red) + (xyzMatrix[0][1] * green) + (xyzMatrix[0][2] * blue);
        // Y
        float y = (xyzMatrix[1][0] * red) + (xyzMatrix[1][1] * green) + (xyzMatrix[1][2] * blue);
        // Z
        float z = (xyzMatrix[2][0] * red) + (xyzMatrix[2][1] * green) + (xyzMatrix[2][2] * blue);

        float[][] calMatrix = PublishDefaults.XYZ_TO_CAT16;
        // L
        float l = (calMatrix[0][0] * x) + (calMatrix[0][1] * y) + (calMatrix[0][2] * z);
        // M
        float m = (calMatrix[1][0] * x) + (calMatrix[1][1] * y) + (calMatrix[1][2] * z);
        // S
        float s = (calMatrix[2][0] * x) + (calMatrix[2][1] * y) + (calMatrix[2][2] * z);

        // The rgbD factors scale each response here, and toArgb divides by the same factors to
        // undo it.
        float[] rgbD = viewingConditions.rgbD;
        float fLRoot = viewingConditions.fLRoot;
        float surround = viewingConditions.surround;
        float aw = viewingConditions.aw;

        float lScaled = rgbD[0] * l;
        float mScaled = rgbD[1] * m;
        float sScaled = rgbD[2] * s;

        float fl = viewingConditions.fl;
        // The absolute value is taken first because Math.pow of a negative base with exponent 0.42
        // gives NaN; signum restores the sign below.
        float ratioL = (float) Math.pow(Math.abs(lScaled) * fl / 100.0, 0.42);
        float ratioM = (float) Math.pow(Math.abs(mScaled) * fl / 100.0, 0.42);
        float ratioS = (float) Math.pow(Math.abs(sScaled) * fl / 100.0, 0.42);

        // Compression maps a ratio r to 400·r/(r + 27.13), so every magnitude stays under 400;
        // toArgb inverts this form.
        float ldash = (Math.signum(lScaled) * 400.0f * ratioL) / (ratioL + 27.13f);
        float mdash = (Math.signum(mScaled) * 400.0f * ratioM) / (ratioM + 27.13f);
        float sdash = (Math.signum(sScaled) * 400.0f * ratioS) / (ratioS + 27.13f);

        // The opponent axes come from the compressed responses, and hue is the angle between them.
        float opponentA = (float) ((ldash * 11.0d) + (mdash * -12.0d) + sdash) / 11.0f;
        float opponentB = (float) ((ldash + mdash) - (sdash * 2.0d)) / 9.0f;

        // p2 becomes the chroma denominator (p2 + 0.305), and p3 is the achromatic signal used for
        // lightness.
        float u = ((mdash * 20.0f) + (ldash * 20.0f) + (sdash * 21.0f)) / 20.0f;
        float p2 = u;
        float u2 = ((mdash * 20.0f) + (ldash * 40.0f) + sdash) / 20.0f;
        float p3 = u2;

        float atan2 = (float) Math.atan2(opponentB, opponentA);
        float hue = (atan2 * 180.0f) / 3.1415927f;

        // atan2 yields −180..180 degrees, so negative angles are wrapped; −90 becomes 270.
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }

        float hueDegrees = hue;
        float hueRadians = (3.1415927f * hueDegrees) / 180.0f;

        // lightness = 100·(nbb·p3/aw)^(zExponent·surround), so p3 equal to aw/nbb gives exactly
        // 100.
        float lightnessCorrelate = (float) Math.pow((viewingConditions.nbb * p3) / aw, viewingConditions.zExponent * surround) * 100.0f;
        float alphaPart = (float) Math.sqrt(lightnessCorrelate / 100.0f);

        // Hues below 20.14 are shifted up by 360, so hPrime always lies in [20.14, 380.14).
        float hPrime = hueDegrees < 20.14d ? hueDegrees + 360.0f : hueDegrees;

        // eHue = (cos(h′·π/180 + 2) + 3.8)/4, which always falls between 0.7 and 1.2.
        float eHue = (float) ((Math.cos((hPrime * 3.141592653589793d) / 180.0d + 2.0d) + 3.8d) * 0.25d);

        // t grows with the opponent magnitude √(a² + b²) and shrinks as p2 grows; 3846.1538 equals
        // 50000/13.
        float t = (3846.1538f * eHue * viewingConditions.nc * viewingConditions.ncb * ((float) Math.sqrt(opponentB * opponentB + (opponentA * opponentA)))) / (p2 + 0.305f);

        // c = (1.64 − 0.29^n)^0.73 · t^0.9 with n = backgroundRatio; multiplying by
        // √(lightness/100) means lightness 0 gives chroma 0.
        float c = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.backgroundRatio), 0.73d) * (float) Math.pow(t, 0.9d);
        float cRoot = (float) Math.sqrt(lightnessCorrelate / 100.0d);
        float chroma = c * cRoot;

        float nDashCorrelate = (float) Math.sqrt((c * surround) / (aw + 4.0f));

        // Colorfulness M = chroma·fLRoot is compressed as ln(1 + 0.0228·M)/0.0228 (43.85965 ≈
        // 1/0.0228); it is close to M for small M and grows slowly for large M.
        float colorfulness = chroma * fLRoot;
        float colorfulnessLog = colorfulness * 0.0228f;
        float logVal = (float) Math.log(colorfulnessLog + 1.0f);
        float colorfulnessLogScaled = logVal * 43.85965f;

        float aScaled = colorfulnessLogScaled * (float) Math.cos(hueRadians);
        float bScaled = colorfulnessLogScaled * (float) Math.sin(hueRadians);

        return new ColorAppearance(hue, chroma, lightnessCorrelate, (lightnessCorrelate * 1.7f) / (1.0f + (0.007f * lightnessCorrelate)), aScaled, bScaled);
    }

    /**
     * Takes hue in degrees and uses the same derived-field formulas as fromArgb, so both factories
     * agree for equal J, C and h.
     */
    public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float surround = viewingConditions.surround;
        float aw = viewingConditions.aw;
        float fLRoot = viewingConditions.fLRoot;

        double lightnessRatio = lightness / 100.0d;
        float alphaDash = (float) Math.sqrt(lightnessRatio);
        float saturationRoot = (float) Math.sqrt(chroma / alphaDash * surround / (aw + 4.0f));

        float p = chroma * fLRoot;
        double logInput = 1.0d + (p * 0.0228d);
        float log = (float) Math.log(logInput);
        float logScaled = log * 43.85965f;

        float hueRadians = (3.1415927f * hue) / 180.0f;
        float aScaled = logScaled * (float) Math.cos(hueRadians);
        float bScaled = logScaled * (float) Math.sin(hueRadians);

        return new ColorAppearance(hue, chroma, lightness, (lightness * 1.7f) / (1.0f + (0.007f * lightness)), aScaled, bScaled);
    }

    /**
     * Reverses fromArgb step by step; it matches fromArgb only when DEFAULT is passed, because the
     * forward path always uses DEFAULT.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chromaRatio;

        // Lightness 0 would divide by √0; a zero in either value makes the ratio 0, so y and t are
        // 0 and the result is an achromatic colour.
        if (this.chroma != 0.0f && this.lightness != 0.0f) {
            double sqrtArg = (double) this.lightness / 100.0d;
            chromaRatio = this.chroma / ((float) Math.sqrt(sqrtArg));
        } else {
            chromaRatio = 0.0f;
        }

        float alpha = chromaRatio;
        float n = viewingConditions.backgroundRatio;
        float hueRadians = this.hue * 3.1415927f / 180.0f;

        // Undoes c = (1.64 − 0.29^n)^0.73 · t^0.9 by dividing out the first factor and raising to
        // 1/0.9 (1.1111…).
        double initialComplexChromaBase = alpha / Math.pow(1.64d - Math.pow(0.29d, n), 0.73d);
        float y = (float) Math.pow(initialComplexChromaBase, 1.1111111111111112d);

        float eZero = 0.25f * ((float) (Math.cos(hueRadians + 2.0d) + 3.8d));

        double aaExpBase = this.lightness / 100.0d;
        // Inverts the lightness formula, A = aw·(J/100)^(1/(surround·zExponent)); J = 100 gives A
        // = aw.
        float aa = viewingConditions.aw * ((float) Math.pow(aaExpBase, (1.0d / viewingConditions.surround) / viewingConditions.zExponent));

        float p1 = eZero * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float r1 = aa / viewingConditions.nbb;

        float s1 = (float) Math.sin(hueRadians);
        float k1 = (float) Math.cos(hueRadians);

        float cosHue = k1;
        float sinHue = s1;
        // Solves for the opponent magnitude t from y, hue and the achromatic signal; a and b are
        // then t·cos and t·sin of the hue.
        float t = (23.0f * (r1 + 0.305f) * y) / ((108.0f * y * sinHue) + ((11.0f * y * cosHue) + (p1 * 23.0f)));

        float aComponent = cosHue * t;
        float bComponent = sinHue * t;

        // A fixed linear mix of r1, a and b, each divided by 1403, recovers the three compressed
        // responses.
        float rA = ((288.0f * bComponent) + ((451.0f * aComponent) + (460.0f * r1))) / 1403.0f;
        float gA = (((460.0f * r1) - (891.0f * aComponent)) - (261.0f * bComponent)) / 1403.0f;
        float bA = (((460.0f * r1) - (220.0f * aComponent)) - (6300.0f * bComponent)) / 1403.0f;

        // Inverts 400·r/(r + 27.13) as (|x|·27.13/(400 − |x|))^(1/0.42), with 2.380952 = 1/0.42;
        // magnitudes above 400 make the base negative, and max clamps them to 0.
        float rCBase = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - Math.abs(rA)));
        float fSignum = Math.signum(rA);
        // 100/fl undoes the fl/100 scaling applied before compression in fromArgb.
        float flScale = 100.0f / viewingConditions.fl;
        float rC = fSignum * flScale * ((float) Math.pow(rCBase, 2.380952380952381d));

        float gCBase = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - Math.abs(gA)));
        float fSignum2 = Math.signum(gA);
        float gC = fSignum2 * flScale * ((float) Math.pow(gCBase, 2.380952380952381d));

        float bCBase = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - Math.abs(bA)));
        float fSignum3 = Math.signum(bA);
        float bC = fSignum3 * flScale * ((float) Math.pow(bCBase, 2.380952380952381d));

        // Dividing by rgbD reverses the adaptation scaling of the forward path.
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];

        // Convert back to XYZ
        float xPart1 = rF * PublishDefaults.CAT16_TO_XYZ[0][0];
        float xPart2 = xPart1 + gF * PublishDefaults.CAT16_TO_XYZ[0][1];
        float xValue = xPart2 + bF * PublishDefaults.CAT16_TO_XYZ[0][2]; // X

        float yPart = (PublishDefaults.CAT16_TO_XYZ[1][0] * rF) + (PublishDefaults.CAT16_TO_XYZ[1][1] * gF);
        float yValue = yPart + PublishDefaults.CAT16_TO_XYZ[1][2] * bF; // Y

        float zPart1 = PublishDefaults.CAT16_TO_XYZ[2][0] * rF;
        float zPart2 = (PublishDefaults.CAT16_TO_XYZ[2][1] * gF) + zPart1;
        float zValue = zPart2 + PublishDefaults.CAT16_TO_XYZ[2][2] * bF; // Z

        return ColorConversions.argbFromXyz(xValue, yValue, zValue);
    }

}
