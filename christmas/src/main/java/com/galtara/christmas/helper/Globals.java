/*
 * Mutable static state shared by screens: current level index and screen size.
 */
package com.galtara.christmas.helper;

public class Globals {
	public static int level = 0;
	public static int width = 960;
	public static int height = 640;
}
