/*
 * Shows a face built from three sprites and animates it through one tween manager. On each touch
 * it plays the preloaded random sound, moves the chin for that sound's length and loads the next
 * sound, while the eyes wander on a tween chain that restarts itself. After a random stretch of
 * idle frames the chin also rises. The constructor records the chin and eye rest positions, and
 * every tween targets offsets from them. render runs update, draw and the idle check, then
 * advances all tweens with manager.update(delta).
 */
package com.evnotia.hillary;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.hillary.gameobjects.SoundBubble;
import com.evnotia.hillary.helper.Globals;
import com.evnotia.hillary.helper.TweenObjectAccessor;

public class FaceScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Vector3 touchPoint;
    Sprite trumpHead, trumpEyes, trumpChin;
    SoundBubble trumpSound;
    /**
     * Every tween on this screen is started on this manager, and none moves until render passes it
     * the frame delta.
     */
    TweenManager manager = new TweenManager();
    /**
     * Rest positions copied once in the constructor; every chin and eye tween ends at or near
     * these, so they must not change after setup.
     */
    float chinX = 0, chinY = 0, eyeX = 0, eyeY = 0;
    /**
     * Both start at 0, so the first smug raise fires on the second rendered frame, when idleFrames
     * is 1.
     */
    int idleFrames = 0, smugDelay = 0;

    public FaceScreen (JalneTorGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        guiCam.update();
        // The batch belongs to the game, and draw never sets its projection again, so this one
        // call sets it for the whole screen.
        this.game.batcher.setProjectionMatrix(guiCam.combined);
        touchPoint = new Vector3();
        // POSITION_XY tweens on any Sprite depend on this accessor, so it must be registered before
        // animateEyes starts the first tween.
        Tween.registerAccessor(Sprite.class, new TweenObjectAccessor());
        trumpHead = new Sprite(new Texture("moveable/head.png"));
        trumpEyes = new Sprite(new Texture("moveable/eyes.png"));
        trumpChin = new Sprite(new Texture("moveable/chin.png"));
        // The head is centred on screen, and the eyes and chin are placed at fixed pixel offsets
        // from the screen centre.
        trumpHead.setPosition((Globals.width / 2) - (trumpHead.getWidth() / 2), (Globals.height / 2) - (trumpHead.getHeight() / 2));
        trumpEyes.setPosition((Globals.width / 2) - (trumpEyes.getWidth() / 2) - 5, (Globals.height / 2) + 110);
        trumpChin.setPosition((Globals.width / 2) - (trumpChin.getWidth() / 2) - 22, (Globals.height / 2) - 65);
        chinX = trumpChin.getX();
        chinY = trumpChin.getY();
        eyeX = trumpEyes.getX();
        eyeY = trumpEyes.getY();
        // Starts the eye chain; each finished glance schedules the next from its callback.
        animateEyes();
        Assets.music.stop();
        // Loading one sound ahead lets the first touch play it without waiting.
        loadNextSound();
    }

    public void loadNextSound () {
        // Math.random is below 1, so the index stays in range; with 90 sounds it runs from 0 to
        // 89.
        int randomIndex = (int) (Math.random() * Assets.bubbleSounds.length);
        trumpSound = Assets.bubbleSounds[randomIndex];
        trumpSound.loadSound();
    }

    public void update () {
        // Order matters: the current sound plays and sets the chin timing before loadNextSound
        // replaces it, and resetting idleFrames postpones the next smug raise.
        if (Gdx.input.justTouched()) {
            game.actionResolver.showAndLoadInterstitial(false);
            trumpSound.playSound();
            animateFace(trumpSound.length);
            loadNextSound();
            idleFrames = 0;
        }
        if(Gdx.input.isKeyPressed(Keys.BACK)) {
            game.getScreen().dispose();
            game.setScreen(new MainMenuScreen(game));
        }
    }

    public void draw () {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batcher.begin();
        // The eyes are drawn first so the head texture covers them, and the chin is drawn last, on
        // top.
        trumpEyes.draw(game.batcher);
        trumpHead.draw(game.batcher);
        trumpChin.draw(game.batcher);
        game.batcher.end();
    }

    public void animateFace (float t) {

        // Each chin step lasts between minOpen and maxOpen seconds and ends up to maxDistance
        // pixels from the rest height.
        float minOpen = 0.05f;
        float maxOpen = 0.25f;
        float maxDistance = 40;
        float playedTime = 0;
        // Open by default
        boolean isOpening = true;

        // Chain random chin moves until the sound's length is covered
        do {
            // Shorter picks are raised to minOpen, so 0.02 becomes 0.05 and every step lasts 0.05
            // to 0.25 seconds.
            float randomTime = (float) (Math.random() * maxOpen);
            if (!(randomTime > minOpen)) {
                randomTime = minOpen;
            }
            float distance = (float) (Math.random() * maxDistance);
            float endPos;
            if (isOpening) {
                endPos = chinY - distance;
            } else {
                // A closing step ends 10 to 50 pixels below rest, since chinY - 50 + distance with
                // distance 0 to 40.
                endPos = chinY - 50 + distance;
            }
            // POSITION_XY moves the sprite to an x/y position
            Tween tween = Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, randomTime)
                              .target(chinX, endPos)
                              .delay(playedTime);
            // Each step is delayed by the sum of the earlier durations, so steps of 0.1, 0.2 and
            // 0.05 seconds start at 0, 0.1 and 0.3 seconds and run back to back.
            tween.start(manager);
            playedTime += randomTime;
        }
        while (playedTime < t);

        // After the last step, a 0.2 second tween returns the chin to rest. The do-while above
        // makes at least one step even when t is 0.
        Tween to = Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, 0.2f)
                        .target(chinX, chinY)
                        .delay(playedTime);
        to.start(manager);
    }

    public void animateEyes () {
        // Each glance lasts 0.25 to 2.75 seconds and begins 1 to 6 seconds after it is scheduled.
        float eyeMoveTime = (float) ((Math.random() * 2.5) + 0.25f);
        float startTime = (float) (Math.random() * 5) + 1;
        float maxEyeMoveX = 10;
        float maxEyeMoveY = 10;

        // Offsets are measured from the rest position, not the current one, so the eyes never
        // drift more than 10 pixels from rest on either axis.
        float moveX = (float) (Math.random() * maxEyeMoveX);
        float moveY = (float) (Math.random() * maxEyeMoveY);

        // Choose if eyes move in positive or negative direction
        if (Math.random() > 0.5) {
            moveX = -moveX;
        }
        if (Math.random() > 0.5) {
            moveY = -moveY;
        }

        Tween tween = Tween.to(trumpEyes, TweenObjectAccessor.POSITION_XY, eyeMoveTime)
                          .target(eyeX + moveX, eyeY + moveY)
                          .delay(startTime);
        // When this tween completes, the callback starts the next glance, so only one eye tween is
        // pending at a time.
        tween.start(manager)
             .setCallback(new TweenCallback() {
                 @Override
                 public void onEvent (int event, BaseTween<?> btween) {
                     Gdx.app.log("FaceScreen", "Eyes finished.");
                     animateEyes();
                 }
             });
    }

    public void animateSmug () {
        float startTime = (float) (Math.random() * 5) + 1;

        Tween to;
        // Raises the chin 30 pixels over 1 second. The lowering tween waits at least 1 second, so
        // it never starts before the raise ends.
        to = Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, 1).target(chinX, chinY + 30);
        to.start(manager);

        to = Tween.to(trumpChin, TweenObjectAccessor.POSITION_XY, 1).target(chinX, chinY).delay(startTime);
        to.start(manager);
    }

    @Override
    public void render (float delta) {
        update();
        draw();

        // When the frames since the last touch or raise pass smugDelay, a new delay of 600 to 1199
        // frames is drawn; at 60 frames per second that is 10 to 20 seconds.
        if (idleFrames > smugDelay) {
            idleFrames = 0;
            smugDelay = (int) (Math.random() * 600) + 600;
            animateSmug();
        }
        idleFrames++;

        // Tweens advance after drawing, so their new positions appear on the next frame.
        manager.update(delta);
    }

    @Override
    public void pause () {

    }

    @Override
    public void dispose () {
        Gdx.app.log("FaceScreen", "dispose()");
        // Each sprite was given its own texture in the constructor, so each texture is freed
        // through its sprite.
        trumpHead.getTexture().dispose();
        trumpEyes.getTexture().dispose();
        trumpChin.getTexture().dispose();
    }
}
