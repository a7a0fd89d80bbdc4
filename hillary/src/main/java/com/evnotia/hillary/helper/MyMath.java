/*
 * Whole-degree sine and cosine tables over a full turn, filled by initTables. initTables must run
 * before sin or cos look up their truncated degree indices.
 */
package com.evnotia.hillary.helper;

public class MyMath {
    public static float [] aSin = new float[360];
    public static float [] aCos = new float[360];

    public static void initTables() {
        for (int i = 0; i < 360; i++) {
            float rad = (float) (i * Math.PI / 180.0);
            aSin[i] = (float) Math.sin(rad);
        }
        for (int i = 0; i < 360; i++) {
            float rad = (float) (i * Math.PI / 180.0);
            aCos[i] = (float) Math.cos(rad);
        }
    }

    public static float sin(float angle) {
        // One turn is added first. The modulo then wraps larger angles, and the check below lifts
        // any index that is still negative.
        if (angle < 0) {
            angle = (float) (2*Math.PI+angle);
        }
        int index = (int) (180 * angle / Math.PI);
        index = index % 360;
        if (index < 0) {
            index += 360;
        }
        return aSin[index];
    }

    public static float cos(float angle) {
        // Cosine is even, so 2π minus a negative angle lands on the same value.
        if (angle < 0) {
            angle = (float) (2*Math.PI-angle);
        }
        int index = (int) (180 * angle / Math.PI);
        index = index % 360;
        return aCos[index];
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(x2-x1,2) + Math.pow(y2-y1,2));
    }

}
