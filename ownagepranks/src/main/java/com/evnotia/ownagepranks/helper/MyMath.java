/*
 * Provides sine and cosine from 360-entry tables at whole-degree resolution, plus Euclidean
 * distance. initTables must run first, because every table entry is 0 until then. Angles in
 * radians are converted to degrees and truncated toward zero before the lookup.
 */
package com.evnotia.ownagepranks.helper;

public class MyMath {
    public static float[] aSin = new float[360];
    public static float[] aCos = new float[360];

    public static void initTables() {
        for(int x = 0; x < 360; x++) {
            float rad = (float) (x * Math.PI / 180);
            aSin[x] = (float) Math.sin(rad);
        }

        for(int x = 0; x < 360; x++) {
            float rad = (float) (x * Math.PI / 180);
            aCos[x] = (float) Math.cos(rad);
        }
    }

    public static float sin(float rad) {
        // Example: -0.5 becomes 2π - 0.5 ≈ 5.783, which is 331.35 degrees, truncated to 331. An
        // input below -2π stays negative after this shift, and the check below adds 360 to bring
        // it back into range.
        rad = (rad < 0) ? (float) (2 * Math.PI + rad) : rad;
        int degrees = (int) (rad * 180 / Math.PI);
        degrees = degrees % 360;
        if (degrees < 0) {
            degrees += 360;
        }

        return aSin[degrees];
    }

    public static float cos(float rad) {
        // Cosine is even, so 2π - rad gives the same value. Example: -0.5 becomes 2π + 0.5, which
        // is 388 degrees, and 388 % 360 = 28. The result is always non-negative, so no correction
        // after the modulo is needed.
        rad = (rad < 0) ? (float) (2 * Math.PI - rad) : rad;
        int degrees = (int) (rad * 180 / Math.PI);
        degrees = degrees % 360;

        return aCos[degrees];
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }
}
