/*
 * Gives the sine and cosine of a radian angle from a 91-entry table of whole-degree sines from 0
 * to 90, mirroring it for the other quadrants. initialize fills the table and must run first, or
 * every lookup returns 0.
 */
package com.evnotia.donaldsounds.helper;

public class LUT {
	public static final String message = 
        "Sine/Cosine lookup tables initialized with a fixed\n" +
        "precision of 1.0 degrees. NB: degree input. Use\n" +
        "LUT2 for greater precision (of ca. 0.25 degrees)\n";

public static float sinLUT[] = new float[91];

public static void initialize() {
  
		 for(int i=0;i<=90;i++) {
           
           sinLUT[i] = (float)Math.sin(Math.toRadians(i));
       }
  
   System.out.print(message);
}

public static float sin(float rad) {
   // Ensure (deg >= 0)
   int deg = (int)(rad*180/Math.PI);
   while(deg < 0) deg += 360;
   // Here deg is 0..359 and y is its offset within the quadrant; for 3.0 rad, deg is 171 and y is
   // 81, so sin reads sinLUT[9].
   deg = deg%360;
   int y = deg%90;
   if(deg<90) return sinLUT[y];
   else if(deg<180) return sinLUT[90-y];
   else if(deg<270) return -sinLUT[y];
   else return -sinLUT[90-y];
}

public static float cos(float rad) {
   // Ensure (deg >= 0)
   int deg = (int)(rad*180/Math.PI);
   while(deg < 0) deg += 360;
   deg = deg%360;
   int y = deg%90;
   if(deg<90) return sinLUT[90-y];
   else if(deg<180) return -sinLUT[y];
   else if(deg<270) return -sinLUT[90-y];
   else return sinLUT[y];
}
}
