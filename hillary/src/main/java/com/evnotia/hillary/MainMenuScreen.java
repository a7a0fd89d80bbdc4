/*
 * Main menu with a background, a pulsing head image, a spinning button and a line of text. Any
 * touch leaves the menu: the button opens FaceScreen and anywhere else opens SoundScreen. The back
 * key calls actionResolver.getPromotions, and the backPressed and backCount fields, shared by
 * update and render, keep a held or repeated press from calling it again for about 30 frames. The
 * constructor restarts the menu music and disposes any bubble sounds still loaded.
 */
package com.evnotia.hillary;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.evnotia.hillary.helper.Globals;

public class MainMenuScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Rectangle playBounds;
    Vector3 touchPoint;
    Texture backgroundImage, playImage;
    float playWidth, playHeight;
    Sprite spriteButton;
    boolean isGrow = true;
    double rate = 0.0075;
    boolean backPressed = false;
    int backCount = 0;

    public MainMenuScreen (JalneTorGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        playBounds = new Rectangle(Globals.width / 2 - 300, Globals.height / 2 - 300, 600, 400);
        touchPoint = new Vector3();
        // A back key still held from the screen before counts as the press already seen.
        backPressed = Gdx.input.isKeyPressed(Keys.BACK);

        backgroundImage = new Texture("bg_home.jpg");
        playImage = new Texture("head.png");
        spriteButton = new Sprite(new Texture("hillary_button.png"));
        spriteButton.setPosition(105, 150);
        // The head starts at 1.5 times its texture size, and update rescales it every frame.
        playWidth = playImage.getWidth() * 1.5f;
        playHeight = playImage.getHeight() * 1.5f;
        Assets.music.play();
        disposeSounds();
    }

    public void update () {
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            Assets.playSound(Assets.clickSound);

            // The bounding rectangle is the axis-aligned box around the rotated sprite, so the hit
            // area changes as the button spins.
            if (spriteButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                // The current screen is disposed before the next one is built and set.
                game.getScreen().dispose();
                game.setScreen(new FaceScreen(game));
            } else {
                game.getScreen().dispose();
                game.setScreen(new SoundScreen(game));
                // This return skips the back-key and pulse steps for this frame.
                return;
            }

        }
        if (Gdx.input.isKeyPressed(Keys.BACK)) {
            // The early return also skips the pulse below, so the head stops resizing while back
            // is held and backPressed is still set.
            if (backPressed) {
                return;
            }
            backPressed = true;
            Gdx.app.log("MainMenuScreen", "Back pressed.");
            game.actionResolver.getPromotions();

        }
        // Pulse the head image between the size limits
        if (isGrow) {
            // A rate of 0.0075 changes the size by 0.75% per frame; a width of 300 grows to
            // 302.25.
            playWidth *= (1 + rate);
            playHeight *= (1 + rate);
        } else {
            playWidth *= (1 - rate);
            playHeight *= (1 - rate);
        }
        // The direction flips as soon as the width leaves 240 to 450, and the next frame moves it
        // back inside; for example, 451 flips to shrinking and then becomes about 447.6.
        if (playWidth > 450 || playWidth < 240) {
            isGrow = !isGrow;
        }
    }

    public void draw () {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        // The head is centred at x = width / 2 - 23 and y = 570, so it grows and shrinks about
        // that point.
        game.batcher.draw(playImage, Globals.width / 2 - 23 - playWidth / 2, 570 - playHeight / 2, playWidth, playHeight);
        spriteButton.draw(game.batcher);
        Assets.font.draw(game.batcher, "Example Studio", Globals.width / 2, 20, 0, Align.center, false);
        game.batcher.end();
        // The rotation is applied after drawing, so each 0.5 degree step shows on the next frame.
        spriteButton.rotate(0.5f);
    }

    public void disposeSounds () {
        for (int i = 0; i < Assets.bubbleSounds.length; i++) {
            // Only loaded sounds are disposed, and setting the field to null makes a later call
            // skip them.
            if (Assets.bubbleSounds[i].sound != null) {
                Assets.bubbleSounds[i].sound.dispose();
                Assets.bubbleSounds[i].sound = null;
            }
        }
    }

    @Override
    public void render (float delta) {
        update();
        draw();
        // Ignore repeated back presses for a short while
        if (backPressed) {
            // The first cycle clears on the 32nd render, counting the press frame. Because the
            // increment follows the reset, backCount is left at 1, so later cycles clear one frame
            // sooner.
            if (backCount > 30) {
                backPressed = false;
                backCount = 0;
            }
            backCount++;
        }
    }

    @Override
    public void pause () {
    }

    @Override
    public void dispose () {
        Gdx.app.log("MainMenuScreen", "dispose()");
        // The music is left playing; FaceScreen and SoundScreen stop it when they open.
        backgroundImage.dispose();
        playImage.dispose();
        spriteButton.getTexture().dispose();
    }
}
