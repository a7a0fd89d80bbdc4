package com.galtara.candyshop.helper;

/*
 * Helper class to store global variables such as
 * the current level so it can be accessed from
 * any screen in the game
 * 
 */
public class Globals {
	public static int level = 0;
	
	/**
	 * Virtual screen size in world units; screen cameras are sized from these.
	 */
	public static int width = 960;
	public static int height = 640;
}
