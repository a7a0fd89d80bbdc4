package com.evnotia.hillary.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Particle {

    Sprite sprite;
    double xRate, yRate;

    public Particle(Texture texture) {
        xRate = 0;
        // Fall speed is 0..2 units per frame and stays fixed for this particle.
        yRate = Math.random() * 2;
        sprite = new Sprite(texture);
        sprite.setSize(50, 50);
    }

    public void move() {
        float x = sprite.getX(), y = sprite.getY();
        // Random walk: horizontal drift changes by at most ±0.015 per frame.
        xRate += Math.random() * 0.03 - 0.015;
        x += xRate;
        y -= yRate;
        // Leaving the bottom or either side sends the particle back to the top at a random x with
        // no drift.
        if(y < 0 || x < 0 || x > Globals.width) {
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
