/*
 * Shared, mutable world size, 640 by 960 unless reassigned elsewhere.
 */
package com.evnotia.hillary.helper;

public class Globals {
    public static int width = 640;
    public static int height = 960;
}
