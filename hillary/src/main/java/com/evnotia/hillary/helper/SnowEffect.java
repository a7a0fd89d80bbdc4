/*
 * Falling-object effect: a fixed number of Particles, each with its own texture, starting at the
 * top edge at a random x. doEffect draws every sprite with the shared batch, which the caller must
 * have begun, then advances each particle. dispose frees each particle's texture.
 */
package com.evnotia.hillary.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SnowEffect {

    ArrayList<Particle> particles;
    SpriteBatch spriteBatch;

    public SnowEffect(SpriteBatch spriteBatch, int max) {
        particles = new ArrayList<Particle>();
        this.spriteBatch = spriteBatch;
        Particle particle;
        for(int i = 0; i < max; ++i){
            // Picks one of the images 1 through 119 at random.
            int objectNumber = (int) (Math.random() * 119 + 1);
            particle = new Particle(new Texture("objects/" + objectNumber + ".png"));
            particle.getSprite().setY(Globals.height);
            particle.getSprite().setX((float) (Math.random() * Globals.width));
            particles.add(particle);
        }
    }

    public void draw() {
        for(Particle particle : particles) {
            particle.getSprite().draw(spriteBatch);
        }
    }

    public void dispose() {
        for(Particle particle : particles) {
            particle.getSprite().getTexture().dispose();
        }
    }

    public void move() {
        for(Particle particle : particles) {
            particle.move();
        }
    }

    public void doEffect(){
        draw();
        move();
    }
}
