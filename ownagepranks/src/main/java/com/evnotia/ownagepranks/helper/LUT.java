package com.evnotia.ownagepranks.helper;

/**
 * Sine/cosine lookup table with a fixed precision of 1 degree.
 * Input is in radians and is truncated to whole degrees.
 */
public class LUT {

	/**
	 * Holds sine for 0 to 90 degrees only; other quadrants come from symmetry. initialize() must
	 * run first or every lookup returns 0.
	 */
	public static float[] sinLUT = new float[91];

	public static final String message = "Sine/Cosine lookup tables initialized with a fixed\n"
			+ "precision of 1.0 degrees. NB: degree input. Use\n"
			+ "LUT2 for greater precision (of ca. 0.25 degrees)\n";

	public static void initialize() {
		for (int i = 0; i <= 90; i++) { // first quadrant, 0 to 90 degrees
			sinLUT[i] = (float) Math.sin(Math.toRadians(i));
		}
		System.out.print(message);
	}

	public static float sin(float rad) {
		// Truncates toward zero: 0.5 rad = 28.6 degrees gives 28, and -0.5 rad gives -28, then
		// 332.
		int degrees = (int) ((rad * 180) / Math.PI);
		while (degrees < 0) {
			degrees += 360;
		} // returns 0 to 360
		degrees = degrees % 360;
		int y = degrees % 90;
		// Example: 200 degrees gives y=20 in the third quadrant, so the result is -sin(20
		// degrees).
		return degrees < 90 ? sinLUT[y] : degrees < 180 ? sinLUT[90 - y]
				: degrees < 270 ? -sinLUT[y] : -sinLUT[90 - y];
	}

	public static float cos(float rad) {
		int degrees = (int) ((rad * 180) / Math.PI);
		while (degrees < 0) {
			degrees += 360;
		} // returns 0 to 360
		degrees = degrees % 360;
		int y = degrees % 90;
		return degrees < 90 ? sinLUT[90 - y] : degrees < 180 ? -sinLUT[y]
				: degrees < 270 ? -sinLUT[90 - y] : sinLUT[y];
	}
}
