/*
 * Shows a face built from three layered sprites and, on each touch, plays a randomly chosen clip
 * while the chin bobs for the clip's length. The constructor sizes the camera from Globals, places
 * the sprites, saves the eye and chin rest positions, starts an endless eye animation, stops the
 * theme and preloads the first clip. Each frame render() handles input, draws, may start a slow
 * smug chin raise after an idle stretch, and then advances the one TweenManager that drives every
 * movement. All tweens aim at points measured from the saved rest positions.
 */
package com.evnotia.donaldsounds;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.donaldsounds.gameobjects.SoundBubble;
import com.evnotia.donaldsounds.helper.Globals;
import com.evnotia.donaldsounds.helper.TweenObjectAccessor;

public class FaceScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Vector3 touchPoint;
    TweenManager manager = new TweenManager();

    Sprite trumpHead;
    Sprite trumpEyes;
    Sprite trumpChin;

    SoundBubble trumpSound;

    /**
     * Rest positions, captured once after centering; every chin and eye tween targets these plus
     * an offset, so changing them mid-animation shifts where the face settles.
     */
    float chinX = 0, chinY = 0;
    float eyeX = 0, eyeY = 0;

    int idleFrames = 0;
    int smugDelay = 0;

    public FaceScreen(JalneTorGame game) {
        this.game = game;

        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        touchPoint = new Vector3();

        Tween.registerAccessor(Sprite.class, new TweenObjectAccessor());

        trumpHead = new Sprite(new Texture("moveable/head.png"));
        trumpEyes = new Sprite(new Texture("moveable/eyes.png"));
        trumpChin = new Sprite(new Texture("moveable/chin.png"));

        // Center positions.
        trumpHead.setPosition(Globals.width / 2 - (trumpHead.getWidth() / 2), Globals.height / 2 - (trumpHead.getHeight() / 2));
        trumpEyes.setPosition(Globals.width / 2 - (trumpEyes.getWidth() / 2) + 5, Globals.height / 2 + 40);
        trumpChin.setPosition(Globals.width / 2 - (trumpChin.getWidth() / 2) + 2, Globals.height / 2 - 165);

        // Read after setPosition so the saved rest spots include the offsets above; read earlier,
        // they would hold the sprites' default origin and every animation would centre on it.
        chinX = trumpChin.getX();
        chinY = trumpChin.getY();

        eyeX = trumpEyes.getX();
        eyeY = trumpEyes.getY();

        animateEyes();

        // Stop menu music
        Assets.music.stop();

        loadNextSound();
    }

    public void loadNextSound() {
        // Math.random() is in [0, 1), so the truncated index runs from 0 to length - 1; with 10
        // entries, 0.999 gives 9 and 0.05 gives 0. The same clip can come up twice in a row.
        int randomIndex = (int)(Math.random() * Assets.bubbleSounds.length);
        trumpSound = Assets.bubbleSounds[randomIndex];
        trumpSound.loadSound();
    }

    public void update() {
        if (Gdx.input.justTouched()) {
            game.actionResolver.showAndLoadInterstitial(false);

            // Play, animate, then pick: playSound and animateFace must both use the clip that is
            // about to be replaced, and resetting idleFrames holds off the next smug move.
            trumpSound.playSound();
            animateFace(trumpSound.length);
            loadNextSound();
            idleFrames = 0;
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            game.getScreen().dispose();
            // Game.setScreen does not dispose the old screen, hence the explicit dispose() on the
            // current one first.
            game.setScreen(new MainMenuScreen(game));
        }
    }

    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);

        game.batcher.begin();

        trumpEyes.draw(game.batcher);
        trumpHead.draw(game.batcher);
        trumpChin.draw(game.batcher);

        game.batcher.end();
    }

    /**
     * Schedules the whole chin chain at once: each tween waits `at` seconds and lasts 0.05 to 0.25
     * s, and the loop stops once the delays add up to at least t. For t = 1.0 at least five steps
     * are needed, since each is under 0.25 s, and as a do-while even t = 0 gets one step. A final
     * 0.2 s tween brings the chin back to rest.
     */
    public void animateFace(float t) {
        float at = 0f;
        float targetY = 0;
        boolean isAlternate = true;

        // Chain random chin movements until the sound length is covered.
        do {
            float duration = (float)(Math.random() * 0.25); // ANIMATION SPEED
            if (duration < 0.05f) duration = 0.05f;

            targetY = (float)(Math.random() * 40);

            if (isAlternate) {
                // With isAlternate holding true, this branch is the one taken, putting each target
                // in (chinY - 40, chinY], below the rest height.
                targetY = chinY - targetY;
            } else {
                targetY =  (chinY - 50) + targetY;
            }

            // POSITION_XY with two target values must be supported by TweenObjectAccessor for
            // Sprite.
            Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, duration).target(chinX, targetY)
                    .delay(at)
                    .start(manager);

            at += duration;
        } while (at < t);

        Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, 0.2F).target(chinX, chinY)
                .delay(at)
                .start(manager);
    }

    public void animateEyes() {
        // Randomly move in all directions.
        float eyeMoveInterval = (float)(Math.random() * 2.5) + 0.25f;
        float eyeMoveDelay = (float)Math.random() * 5 + 1;

        float maxX = 10; // + or - from centered
        float maxY = 10; // + or - from centered

        float newXDevianceFromCenter = (float)(Math.random() * maxX);
        float newYDevianceFromCenter = (float)(Math.random() * maxY);

        if (Math.random() > 0.5) newXDevianceFromCenter = - newXDevianceFromCenter;
        if (Math.random() > 0.5) newYDevianceFromCenter = - newYDevianceFromCenter;

        // Waits eyeMoveDelay (1 to 6 s), then moves within 10 units of rest over 0.25 to 2.75 s. On
        // completion the callback schedules the next move, so the eyes move for as long as manager
        // is updated.
        Tween.to(trumpEyes, TweenObjectAccessor.POSITION_XY, eyeMoveInterval).target(eyeX + newXDevianceFromCenter, eyeY + newYDevianceFromCenter)
                .delay(eyeMoveDelay)
                .start(manager)
                .setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                Gdx.app.log("FaceScreen", "Eyes finished.");
                animateEyes();
            }
        });
    }

    /**
     * Raises the chin 30 units above rest over 1 s at once, and queues a second 1 s tween back to
     * rest after a delay of 1 to 6 s; the delay is at least 1 s, so the raise ends first. With at
     * = 3.2 the chin is up at 1 s, holds, and is back at rest by 4.2 s.
     */
    public void animateSmug() {
        float at = 0f;
        float smugInterval = 1;

        at = (float)(Math.random() * 5) + 1;

        Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, smugInterval).target( chinX, chinY  + 30)
                .start(manager);

        Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, smugInterval).target( chinX, chinY)
                .delay(at)
                .start(manager);
    }

    @Override
    public void render(float delta) {
        // update() runs before draw() and manager.update() after it, so tweens started by a touch
        // first show on the next frame.
        update();
        draw();

        // Counts frames, not time: smug moves come 600 to 1199 frames apart, which is 10 to 20 s
        // at 60 fps. Because smugDelay starts at 0, the first one fires on the second frame.
        if (idleFrames > smugDelay) {
            idleFrames = 0;
            smugDelay = (int) (Math.random() * 600) + 600;
            animateSmug();
        }
        idleFrames++;

        manager.update(delta);
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
        Gdx.app.log("FaceScreen", "dispose()");
        // Frees only the three textures made in the constructor; Assets' music, sounds and font
        // stay alive for other screens, and the sprites still point at the freed textures, so this
        // screen must not be drawn afterwards.
        trumpHead.getTexture().dispose();
        trumpEyes.getTexture().dispose();
        trumpChin.getTexture().dispose();
    }
}
