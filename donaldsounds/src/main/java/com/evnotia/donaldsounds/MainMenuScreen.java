/*
 * Shows the title menu: a background, a head image that pulses between two sizes, a slowly turning
 * button and a caption, all on a camera sized to Globals. Each render runs update, then draw, then
 * ages the back-key debounce. A tap on the button opens FaceScreen and a tap anywhere else opens
 * SoundScreen, disposing the current screen first, while back asks the action resolver for
 * promotions. Building the screen starts the menu music and frees every loaded bubble sound.
 */
package com.evnotia.donaldsounds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.donaldsounds.helper.Globals;

public class MainMenuScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Rectangle playBounds;
    Vector3 touchPoint;
    Texture backgroundImage;
    Texture playImage;

    float playWidth;
    float playHeight;
    Sprite spriteButton;

    /**
     * Fraction of size gained or lost per frame; growing from 225 to 450 wide takes about 93
     * frames, since 1.0075^93 ≈ 2.
     */
    double rate = 0.0075;
    boolean isGrow = true;

    /**
     * backPressed blocks repeat handling of a held back key, and backCount counts frames since it
     * was set.
     */
    boolean backPressed = false;
    int backCount = 0;

    public MainMenuScreen(JalneTorGame game) {
        this.game = game;

        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        playBounds = new Rectangle(Globals.width / 2 - 300, Globals.height / 2 - 300, 600, 400);
        touchPoint = new Vector3();
        // A back key still held from the screen before counts as the press already seen.
        backPressed = Gdx.input.isKeyPressed(Input.Keys.BACK);

        backgroundImage = new Texture("bg_home2.jpg");
        playImage = new Texture("head.png");
        // The button texture is held only through this sprite, so dispose frees it with
        // getTexture.
        spriteButton = new Sprite(new Texture("trumpbutton.png"));
        spriteButton.setPosition(105, 150);

        playWidth = playImage.getWidth() * 1.5f;
        playHeight = playImage.getHeight() * 1.5f;

        Assets.music.play();

        disposeSounds();
    }

    public void update() {
        if (Gdx.input.justTouched()) {
            // Touch coordinates have y pointing down; unproject maps them into camera space so
            // they can be tested against the sprite's rectangle.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            Assets.playSound(Assets.clickSound);

            if (!spriteButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                game.getScreen().dispose();
                game.setScreen(new SoundScreen(game));
                return;
            } else {
                game.getScreen().dispose();
                game.setScreen(new FaceScreen(game));
            }
        }

        // While backPressed is set, a held key is ignored; render clears it after about 31 frames,
        // so holding back asks for promotions again at that pace.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if(backPressed){
                return;
            }

            backPressed = true;

            Gdx.app.log("MainMenuScreen", "Back pressed.");

            game.actionResolver.getPromotions();
        }

        if (isGrow) {
            playWidth = (float) (playWidth * (rate + 1));
            playHeight = (float) (playHeight * (rate + 1));
        } else {
            playWidth = (float) (playWidth * (1 - rate));
            playHeight = (float) (playHeight * (1 - rate));
        }

        // The direction flips once the width leaves 225..450, so the next frame heads back inside;
        // height uses the same factor, which keeps the aspect ratio.
        if (playWidth > 450 || playWidth < 225) {
            isGrow = !isGrow;
        }
    }

    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        game.batcher.draw(playImage, Globals.width / 2 + 20 - playWidth / 2, 590 - playHeight / 2, playWidth, playHeight);

        spriteButton.draw(game.batcher);

        Assets.font.draw(game.batcher, "evnotia",
                Globals.width / 2,
                20,
                0,
                1,
                false);


        game.batcher.end();

        // Rotating here turns the button half a degree on each rendered frame.
        spriteButton.rotate(0.5f);
    }

    /**
     * Frees each loaded bubble sound and nulls its slot, so the null check skips slots already
     * freed on a later call.
     */
    public void disposeSounds() {
        for (int i = 0; i < Assets.bubbleSounds.length; i++) {
            if (Assets.bubbleSounds[i].sound != null) {
                Assets.bubbleSounds[i].sound.dispose();
                Assets.bubbleSounds[i].sound = null;
            }
        }
    }

    @Override
    public void render(float delta) {
        update();
        draw();

        // Trace: the flag is set with count 0 and each render adds one; the render that finds 31
        // clears both.
        if (backPressed) {
            if(backCount>30) {
                backPressed = false;
                backCount = 0;
            }
            backCount++;
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
        Gdx.app.log("MainMenuScreen", "dispose()");
        backgroundImage.dispose();
        playImage.dispose();
        spriteButton.getTexture().dispose();
    }
}
