/*
 * Static state shared across screens: the current level index and the screen size.
 */
package com.jalnetor.game.helper;

public class Globals {
    
    public static int level = 0;
    public static int width = 960;
    public static int height = 640;
    
}
