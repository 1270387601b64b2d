package app.core;

public final class SunTimeCalculator {
    public static SunTimeCalculator INSTANCE;
    public boolean polar;
    public long sunrise;
    public long sunset;

    // Computes the sun's rise and set times for the given instant and position;
    // both are -1 when the sun stays above or below the horizon all day.
    public final void computeSunTimes(long timeMillis, double latitude, double longitude) {
        long msOffset = timeMillis - 946728000000L;
        float daysSinceJ2000 = msOffset / 86400000.0f;
        float meanAnomaly = 6.24006f + daysSinceJ2000 * 0.01720197f;

        double center = java.lang.Math.sin(meanAnomaly) * 0.0334196f;
        double lambda = meanAnomaly + center
                + java.lang.Math.sin(2 * meanAnomaly) * 0.00034906598739326
                + java.lang.Math.sin(3 * meanAnomaly) * 5.236e-06f
                + 1.796593063 + 3.141592653589793;

        double jStar = -longitude / 360.0;
        long n = java.lang.Math.round(daysSinceJ2000 - 0.0009f - jStar);
        double jTransit = n + 0.0009f + jStar
                + java.lang.Math.sin(meanAnomaly) * 0.0053
                + java.lang.Math.sin(2 * lambda) * -0.0069;

        double declination = java.lang.Math.asin(
                java.lang.Math.sin(0.4092797f) * java.lang.Math.sin(lambda));

        double latRad = 0.017453292f * latitude;
        double hourAngle = (java.lang.Math.sin(-0.10471975803375244)
                - java.lang.Math.sin(latRad) * java.lang.Math.sin(declination))
                / (java.lang.Math.cos(latRad) * java.lang.Math.cos(declination));

        if (hourAngle >= 1.0) {
            this.polar = true;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        if (hourAngle <= -1.0) {
            this.polar = false;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }

        float omega = (float) (java.lang.Math.acos(hourAngle) / 6.283185307179586);
        this.sunrise = 946728000000L + java.lang.Math.round((jTransit - omega) * 86400000.0);
        this.sunset = 946728000000L + java.lang.Math.round((jTransit + omega) * 86400000.0);

        this.polar = (this.sunrise < timeMillis && this.sunset > timeMillis) ? false : true;
    }
}
