/*
 * Fills 360-entry whole-degree sine and cosine tables and looks a radian angle up by truncating it
 * to degrees. initTables must run first, or every lookup returns 0. distance gives the
 * straight-line distance between two points.
 */
package com.evnotia.donaldsounds.helper;

public class MyMath {
	public static float[] aSin = new float[360];
	public static float[] aCos = new float[360];
	
	public static void initTables() {
		for(int i = 0;i<360;i++) {
        	float angInRad = (float)(i*Math.PI/180.0);
        	aSin[i]=(float)Math.sin(angInRad);
        	
        }
		for(int i = 0;i<360;i++) {
        	float angInRad = (float)(i*Math.PI/180.0);
        	aCos[i]=(float)Math.cos(angInRad);
        }
		
	}
	public static float sin(float angle) {
		// One full turn is added, so -0.1 rad maps to the same entry as 6.18 rad.
		if(angle<0.f) {
			angle = (float)(2.f*Math.PI+angle);
		}
		
		int angleInt = (int)(180.f*angle/Math.PI);
		angleInt = angleInt %360;
		// An angle below minus one full turn is still negative after the shift, and Java's
		// remainder keeps that sign, so it is wrapped into 0..359 here.
		if(angleInt<0) {
			angleInt += 360;
		}
		return aSin[angleInt];
	}
	public static float cos(float angle) {
		if(angle<0.f) {
			// Cosine is even, so a negative angle is mirrored: -0.1 rad becomes about 6.38 rad,
			// which truncates to 365 degrees and reads index 5.
			angle = (float)(2.f*Math.PI-angle);
		}
		int angleInt = (int)(180.f*angle/Math.PI);
		angleInt = angleInt %360;
		return aCos[angleInt];
	}
	public static float distance(float x1, float y1, float x2, float y2) {
		double dx = Math.pow(x2 - x1, 2);
		double dy = Math.pow(y2 - y1, 2);
		return (float)Math.sqrt(dx+dy);
	}

}
