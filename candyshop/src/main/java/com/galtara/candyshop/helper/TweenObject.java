/*
 * Holds the x and y position that subclasses such as HiddenObject and Slide inherit and that
 * tweens move.
 */
package com.galtara.candyshop.helper;

public class TweenObject {
    protected float x;
    protected float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
