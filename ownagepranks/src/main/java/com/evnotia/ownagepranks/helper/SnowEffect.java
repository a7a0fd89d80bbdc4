/*
 * Drives a falling-particle effect over the Globals screen area. The constructor gives each
 * particle a random texture and places it at the top edge. doEffect draws every particle and then
 * advances it one step, and dispose frees the textures.
 */
package com.evnotia.ownagepranks.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SnowEffect {
    ArrayList<Particle> particles = new ArrayList();
    SpriteBatch spriteBatch;

    public SnowEffect (SpriteBatch batch, int count) {
        spriteBatch = batch;

        for (int i = 0; i < count; i++) {
            // Gives an integer from 1 to 119: Math.random() * 119 + 1 lies in [1, 120) and the
            // cast truncates it.
            int objectNumber = (int) (Math.random() * 119 + 1);
            // Each particle gets its own Texture, even when the same image is chosen twice, and
            // dispose releases each one.
            Particle p = new Particle(new Texture("objects/" + objectNumber + ".png"));
            p.getSprite().setY(Globals.height);
            p.getSprite().setX((float) (Math.random() * Globals.width));

            particles.add(p);
        }
    }

    /**
     * Sprite.draw needs the SpriteBatch to be between begin and end, so the caller has to open the
     * batch first.
     */
    public void draw() {
        for (Particle p : particles) {
            p.getSprite().draw(spriteBatch);
        }
    }

    public void move() {
        for (Particle p : particles) {
            p.move();
        }
    }

    public void dispose() {
        for (Particle p : particles) {
            p.getSprite().getTexture().dispose();
        }
    }

    /**
     * Draws the current positions first, so a frame shows the particles where they were before
     * this step's move.
     */
    public void doEffect() {
        draw();
        move();
    }

}
