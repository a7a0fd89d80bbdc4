package com.evnotia.donaldsounds.helper;

/**
 * Holds a mutable global width and height of 640 by 960, which the particle code reads.
 */
public class Globals {
	public static int width = 640;
	public static int height = 960;
	
	
}
