/*
 * Shared static state: the current level and virtual screen size.
 */
package com.galtara.thanksgiving.helper;

public class Globals {
	
	public static int level=0;
	
	// virtual screen size
	public static int width = 960;
	public static int height = 640;		
}
