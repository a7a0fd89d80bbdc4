package com.evnotia.ownagepranks.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Falling sprite with a random fall speed in [0,2) per move and a sideways drift that random-walks
 * by up to ±0.015 per move.
 */
public class Particle {
    Sprite sprite;
    double xRate = 0;
    double yRate = Math.random() * 2;

    public Particle(Texture t) {
        sprite = new Sprite(t);
        sprite.setSize(50, 50);
    }

    public void move() {
        float x = sprite.getX();
        float y = sprite.getY();

        xRate += (Math.random() * 0.03) - 0.015;

        x += xRate;
        y -= yRate;

        // Leaving the bottom or a side sends the particle back to the top at a random x and clears
        // its drift.
        if (y < 0 || x < 0 || x > Globals.width) {
            y = Globals.height;
            x = (float) (Math.random() * Globals.width);
            xRate = 0;
        }

        sprite.setX(x);
        sprite.setY(y);
    }

    public Sprite getSprite() {
        return sprite;
    }
}
