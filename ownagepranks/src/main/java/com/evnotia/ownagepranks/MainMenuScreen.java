/*
 * Main menu: four spinning buttons, each of which puts one character sound set into
 * Assets.bubbleSounds and switches to a SoundScreen. update handles touches and the back key, and
 * draw renders the frame and turns the buttons. render runs both each frame, then times the
 * back-key lockout. On creation the screen starts the menu music and frees the sounds still loaded
 * from the set last chosen.
 */
package com.evnotia.ownagepranks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.ownagepranks.helper.Globals;

public class MainMenuScreen extends ScreenAdapter {
    /**
     * Set once back has acted. While it is true, back is ignored until render clears it after
     * about 30 frames, counted in backCount.
     */
    boolean backPressed = false;
    int backCount = 0;
    JalneTorGame game;
    OrthographicCamera guiCam;
    Vector3 touchPoint;
    Texture backgroundImage;
    Texture logoImage;
    Sprite soundButton,soundButton2,soundButton3,soundButton4;

    public MainMenuScreen(JalneTorGame game) {
        this.game = game;

        // The viewport is the size of the world and centred at half width and half height, so the
        // world origin is the bottom-left corner.
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        touchPoint = new Vector3();
        // A back key still held from the screen before must not count as a new press here.
        backPressed = Gdx.input.isKeyPressed(Input.Keys.BACK);
        backgroundImage = new Texture("bg_home.jpg");
        logoImage = new Texture("logo.png");
        Texture soundButtonTexture = new Texture("buklao.png");
        Texture soundButtonTexture2 = new Texture("tyrone.png");
        Texture soundButtonTexture3 = new Texture("hillbilly.png");
        Texture soundButtonTexture4 = new Texture("rakesh.png");

        soundButton = new Sprite(soundButtonTexture);
        // Buttons are centred at 0.3125 and 0.6875 of the width, in rows at y 300 and 75. For
        // example, a width of 640 gives centres at x 200 and 440.
        soundButton.setPosition(Globals.width * 0.3125f - soundButton.getWidth() / 2, 300);
        soundButton2 = new Sprite(soundButtonTexture2);
        soundButton2.setPosition(Globals.width * 0.6875f - soundButton2.getWidth() / 2, 300);
        soundButton3 = new Sprite(soundButtonTexture3);
        soundButton3.setPosition(Globals.width * 0.3125f - soundButton3.getWidth() / 2, 75);
        soundButton4 = new Sprite(soundButtonTexture4);
        soundButton4.setPosition(Globals.width * 0.6875f - soundButton4.getWidth() / 2, 75);

        Assets.music.play();
        // Frees whatever sounds the current set still holds, nulling each so the null check keeps
        // it from being freed twice.
        disposeSounds();
    }

    public void update() {
        if(Gdx.input.justTouched()) {
            // Screen touch coordinates, with y pointing down, become world coordinates with y
            // pointing up, matching the sprite positions.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if(soundButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.clickSound);
                Assets.bubbleSounds = Assets.buklaoSounds;

                // The current screen, this menu, is disposed before the switch. The return keeps
                // the later checks from touching its freed textures.
                game.getScreen().dispose();
                game.setScreen(new SoundScreen(game));
                return;
            }

            if(soundButton2.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.clickSound);
                Assets.bubbleSounds = Assets.tyroneSounds;

                game.getScreen().dispose();
                game.setScreen(new SoundScreen(game));
                return;
            }

            if(soundButton3.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.clickSound);
                Assets.bubbleSounds = Assets.hillbillySounds;

                game.getScreen().dispose();
                game.setScreen(new SoundScreen(game));
                return;
            }

            if(soundButton4.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.clickSound);
                Assets.bubbleSounds = Assets.rakeshSounds;

                game.getScreen().dispose();
                game.setScreen(new SoundScreen(game));
                return;
            }
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK) && !backPressed) {
            backPressed = true;
            Gdx.app.log("MainMenuScreen", "Back pressed.");
            // Back asks the platform for promotions, and backPressed keeps a held key from asking
            // again every frame.
            game.actionResolver.getPromotions();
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
        game.batcher.draw(logoImage, Globals.width / 2 - logoImage.getWidth() / 2, 550);
        soundButton.draw(game.batcher);
        soundButton2.draw(game.batcher);
        soundButton3.draw(game.batcher);
        soundButton4.draw(game.batcher);
        // Centred on half the width at y 20, with zero target width and no wrapping.
        Assets.font.draw(game.batcher, "appmaker", Globals.width / 2, 20, 0, 1, false);
        game.batcher.end();
        // Turned after drawing, half a degree per frame, with the two diagonal pairs spinning in
        // opposite directions.
        soundButton.rotate(0.5f);
        soundButton2.rotate(-0.5f);
        soundButton3.rotate(-0.5f);
        soundButton4.rotate(0.5f);
    }

    public void disposeSounds() {

        for(int i = 0; i < Assets.bubbleSounds.length; ++i) {
            if(Assets.bubbleSounds[i].sound != null) {
                Assets.bubbleSounds[i].sound.dispose();
                Assets.bubbleSounds[i].sound = null;
            }
        }
    }

    @Override
    public void render(float delta) {
        update();
        draw();
        // Each frame of lockout adds one. Once backCount passes 30, backPressed is cleared and
        // back works again.
        if(backPressed) {
            if(backCount > 30) {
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
        // Only the textures this screen created are freed here. The music and sounds in Assets are
        // left alone.
        backgroundImage.dispose();
        logoImage.dispose();
        soundButton.getTexture().dispose();
        soundButton2.getTexture().dispose();
        soundButton3.getTexture().dispose();
        soundButton4.getTexture().dispose();
    }

}
