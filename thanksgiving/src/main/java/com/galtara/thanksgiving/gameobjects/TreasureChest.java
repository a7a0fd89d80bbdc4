/*
 * Holds one chest's position, treasure type and open flag for MinigameScreen, which places chests,
 * sets their type, tests taps against the rectangle and opens them.
 */
package com.galtara.thanksgiving.gameobjects;

import com.badlogic.gdx.math.Rectangle;

public class TreasureChest {
    float x;
    float y;
    int treasureType;
    boolean open;
    Rectangle rectangle;

    public TreasureChest(float x, float y) {
        this.x = x;
        this.y = y;
        // The 200 by 100 size matches what MinigameScreen draws, and x and y have no setters, so
        // the hit area stays on the image.
        rectangle = new Rectangle(x, y, 200, 100);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Rectangle getRectangle() {
        return rectangle;
    }

    public int getTreasureType() {
        return treasureType;
    }

    public void setTreasureType(int treasureType) {
        this.treasureType = treasureType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
