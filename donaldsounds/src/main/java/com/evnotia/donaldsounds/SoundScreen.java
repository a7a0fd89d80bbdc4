/*
 * Runs the soundboard: five numbered tabs across the top and an 18-bubble grid below, each bubble
 * playing one entry of Assets.bubbleSounds. A bubble's sound is found at activeTab*18 + bubble
 * index, so the array must hold at least 90 entries. loadSounds loads the active tab's 18 on start
 * and on each tab switch. Each render runs update, then draw while this is still the current
 * screen, then counts down the pressed-bubble highlight. Pressed states are shown by swapping
 * whole sprites between two textures.
 */
package com.evnotia.donaldsounds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.donaldsounds.gameobjects.SoundBubble;
import com.evnotia.donaldsounds.helper.Globals;

public class SoundScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Sprite[] tabSprites;
    Sprite[] bubbleSprites;
    ShapeRenderer shapeRenderer = new ShapeRenderer();
    Vector3 touchPoint;
    Texture backgroundImage;
    Texture tabTexture, tabPressedTexture, bubbleTexture, bubblePressedTexture;

    /**
     * activeTab is 0..4; activeBubble is -1 when no bubble shows its pressed texture; bubbleCount
     * counts frames the pressed bubble has been shown.
     */
    public int activeTab = 0;
    public int activeBubble = -1;
    public int bubbleCount = 0;

    public SoundScreen(JalneTorGame game) {
        this.game = game;

        tabSprites = new Sprite[5];
        bubbleSprites = new Sprite[18];
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        backgroundImage = new Texture("usflag.jpg");

        touchPoint = new Vector3();

        Assets.music.stop();

        Sprite sprite;
        tabTexture = new Texture("tab.png");
        tabPressedTexture = new Texture("tab_pressed.png");

        for (int i = 0; i < tabSprites.length; i++) {
            // Tab 0 starts pressed, matching activeTab's initial value.
            if (i == 0) {
                sprite = new Sprite(tabPressedTexture);
            } else {
                sprite = new Sprite(tabTexture);
            }

            // Tabs sit side by side with a 4-unit gap, e.g. tab 2 at x = 2w + 8 where w is the tab
            // texture width, all at y 885, just above the line at 883.
            sprite.setPosition(tabTexture.getWidth() * i + i * 4, 885);
            tabSprites[i] = sprite;
        }

        bubbleTexture = new Texture("soundbubble.png");
        bubblePressedTexture = new Texture("soundbubble_pressed.png");

        for (int i = 0; i < bubbleSprites.length; i++) {
            sprite = new Sprite(bubbleTexture);
            float xSpace = 5;
            float ySpace = 25;
            // Three columns by six rows, filled left to right from the bottom: bubble 4 is column
            // 1, row 1, so x = bw + 5 + 8 and y = bh + 25 + 30.
            float x = i % 3 * bubbleTexture.getWidth() + i % 3 * xSpace + 8;
            float y = i / 3 * bubbleTexture.getHeight() + i / 3 * ySpace + 30;

            sprite.setPosition(x, y);
            bubbleSprites[i] = sprite;
        }

        loadSounds();
    }

    public void update() {
        if (Gdx.input.justTouched()) {
            // Every tap, on a target or not, gives the launcher a chance to show an interstitial;
            // in AndroidLauncher, false means the random rate check applies.
            game.actionResolver.showAndLoadInterstitial(false);

            Sprite sprite;

            Gdx.app.log("DeltaX", "" + Gdx.input.getDeltaX());

            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            Gdx.app.log("TouchPointX", "" + touchPoint.x);

            for (int i = 0; i < tabSprites.length; i++) {
                sprite = tabSprites[i];

                if (sprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    // Touching the tab already active returns from update at once, so the bubble
                    // check and back key are skipped for this frame.
                    if (activeTab == i) {
                        return;
                    }

                    // Reset the old active sprite.
                    int prevTab = activeTab;
                    activeTab = i;
                    // A tab changes state by being replaced with a new sprite on the other texture
                    // at the same position, not by having its texture changed.
                    Sprite tempSprite = new Sprite(tabTexture);

                    tempSprite.setPosition(tabSprites[prevTab].getX(), tabSprites[prevTab].getY());
                    tabSprites[prevTab] = tempSprite;

                    // Make the touched sprite the current active sprite.
                    tempSprite = new Sprite(tabPressedTexture);
                    tempSprite.setPosition(sprite.getX(), sprite.getY());
                    tabSprites[i] = tempSprite;

                    // Load the sounds
                    loadSounds();
                }
            }

            for (int i = 0; i < bubbleSprites.length; i++) {
                sprite = bubbleSprites[i];

                if (sprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    Sprite tempSprite;
                    // Example: third tab, fifth bubble gives 2*18 + 4 = 40.
                    int soundIndex = (activeTab * 18) + i;

                    Assets.bubbleSounds[soundIndex].playSound();
                    // Only the latest pressed bubble is tracked, so a bubble still pressed from an
                    // earlier tap gets its normal sprite back here. render puts back the normal
                    // sprite after about a dozen frames.
                    if (activeBubble >= 0) {
                        tempSprite = new Sprite(bubbleTexture);
                        tempSprite.setPosition(bubbleSprites[activeBubble].getX(), bubbleSprites[activeBubble].getY());
                        bubbleSprites[activeBubble] = tempSprite;
                    }
                    activeBubble = i;
                    tempSprite = new Sprite(bubblePressedTexture);
                    tempSprite.setPosition(sprite.getX(), sprite.getY());
                    bubbleSprites[i] = tempSprite;
                }
            }
        }

        // The new MainMenuScreen sees back still held in its constructor, so it does not ask for
        // promotions at once.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            game.getScreen().dispose();
            game.setScreen(new MainMenuScreen(game));
        }
    }

    public void draw() {
        Sprite sprite;
        SoundBubble bubble;

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        // The background gets its own batch pass so the tab line can go over it and under the
        // tabs; a ShapeRenderer cannot draw while the batch is between begin and end.
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        game.batcher.end();

        drawTabLine();

        game.batcher.begin();

        for (int i = 0; i < tabSprites.length; i++) {
            sprite = tabSprites[i];
            sprite.draw(game.batcher);

            Assets.font.draw(game.batcher, "" + (i + 1),
                    sprite.getX() + sprite.getWidth() / 2,
                    sprite.getY() + 40,
                    0,
                    1,
                    false);
        }

        for (int i = 0; i < bubbleSprites.length; i++) {
            sprite = bubbleSprites[i];
            sprite.draw(game.batcher);

            // Uses the same index as update, so each label matches the sound its bubble plays.
            int bubbleIndex = activeTab * 18 + i;
            bubble = Assets.bubbleSounds[bubbleIndex];

            int yOffset = 5;

            // Font y is the top of the text, so labels with more lines start higher to keep the
            // block near the bubble's middle: one line +20, two +35, any other count +5.
            if (bubble.lines == 1) {
                yOffset = 20;
            } else if (bubble.lines == 2) {
                yOffset = 35;
            }

            Assets.font.draw(game.batcher, bubble.description,
                    sprite.getX() + sprite.getWidth()/2,
                    sprite.getY() + sprite.getHeight()/2 + yOffset,
                    0,
                    1,
                    false);
        }

        game.batcher.end();
    }

    @Override
    public void render(float delta) {
        update();
        // After update has left this screen, its disposed shape renderer must not draw again.
        if (game.getScreen() == this) {
            draw();
        }

        // Trace: bubbleCount climbs 0..10 over 11 frames, and the render that finds 11 restores
        // the normal sprite and clears the highlight.
        if (activeBubble >= 0) {
            if (bubbleCount > 10) {
                Sprite tempSprite;
                tempSprite = new Sprite(bubbleTexture);
                tempSprite.setPosition(bubbleSprites[activeBubble].getX(), bubbleSprites[activeBubble].getY());
                bubbleSprites[activeBubble] = tempSprite;
                activeBubble = -1;
                bubbleCount = 0;
            }

            bubbleCount++;
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Sprites share these textures without owning them; loaded sounds stay loaded until
        // MainMenuScreen frees them.
        backgroundImage.dispose();
        tabTexture.dispose();
        tabPressedTexture.dispose();
        bubbleTexture.dispose();
        bubblePressedTexture.dispose();
        shapeRenderer.dispose();
    }

    public void drawTabLine() {
        GL20 gl = Gdx.gl;
        gl.glEnable(GL20.GL_BLEND);
        gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapeRenderer.setProjectionMatrix(guiCam.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(0, 0, 0, 1);
        shapeRenderer.rectLine(0, 883, Globals.width, 883, 5);
        shapeRenderer.end();

        gl.glDisable(GL20.GL_BLEND);
    }

    /**
     * Loads the 18 sounds of the active tab, e.g. tab 1 loads entries 18..35. Sounds of tabs
     * visited earlier are not freed here; MainMenuScreen's constructor frees every loaded one.
     */
    public void loadSounds() {
        int start = activeTab * 18;
        int end = start + 18;

        for (int i = start; i < end; i++) {
            Assets.bubbleSounds[i].loadSound();
        }
    }
}
