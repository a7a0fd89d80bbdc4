/*
 * Sine and cosine from a 91-entry table of whole-degree sines for the first quadrant. initialize
 * must run before sin or cos, which fold any angle into that quadrant.
 */
package com.evnotia.hillary.helper;

public class LUT {
    public final static String message =
            "Sine/Cosine lookup tables initialized with a fixed\n" +
                    "precision of 1.0 degrees. NB: degree input. Use\n" +
                    "LUT2 for greater precision (of ca. 0.25 degrees)\n";
    public static float [] sinLUT = new float[91];

    public static void initialize() {
        int i;

        for (i = 0; i <= 90; i++) {
            sinLUT[i] = (float) Math.sin(Math.toRadians(i));
        }
        System.out.print(message);
    }

    public static float sin(float radians) {
        // Radians become whole degrees, truncated toward zero, then wrap into 0..359. For example,
        // 2.0 radians gives 114, which reads sinLUT[90 - 24], the same value as sin 66 degrees.
        int degr = (int) (180f*radians/Math.PI);
        while(degr < 0) degr+=360;
        degr = (degr % 360);
        if (degr < 90) return ( sinLUT[degr    % 90 ]);
        if (degr < 180) return ( sinLUT[(90 - degr % 90)]);
        if (degr < 270) return (-sinLUT[    degr   %  90]);
        else return (-sinLUT[(90 - degr % 90)]);
    }

    public static float cos(float radians) {
        int degr = (int) (180f*radians/Math.PI);
        while(degr < 0) degr+=360;
        degr = (degr % 360);
        // Cosine reads the table mirrored, so 30 degrees reads sinLUT[60].
        if (degr < 90) return ( sinLUT[(90 - degr % 90)]);
        if (degr < 180) return (-sinLUT[    degr   %  90 ]);
        if (degr < 270) return (-sinLUT[(90 - degr % 90)]);
        else return ( sinLUT[    degr   %  90]);
    }

}
