/*
 * Shared virtual screen size that particles use as their bounds and spawn area.
 */
package com.evnotia.ownagepranks.helper;

public class Globals {
    public static int width = 640;
    public static int height = 960;
}
