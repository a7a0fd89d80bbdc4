/*
 * Shows 5 tabs and 18 sound bubbles. The bubbles of tab t play Assets.bubbleSounds entries t*18 to
 * t*18+17, so indices reach 89. A tap on a tab marks it pressed and loads that tab's sounds; a tap
 * on a bubble plays its sound and shows it pressed until render restores it a dozen frames later.
 * Pressed and plain states are shown by putting a new Sprite on the other texture, at the same
 * position, into tabSprites or bubbleSprites. The back key disposes this screen and returns to the
 * menu, and render then skips drawing.
 */
package com.evnotia.hillary;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.evnotia.hillary.gameobjects.SoundBubble;
import com.evnotia.hillary.helper.Globals;

public class SoundScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Texture backgroundImage;
    Texture tabTexture, tabPressedTexture, bubbleTexture, bubblePressedTexture;
    Vector3 touchPoint;
    /**
     * Used only by drawTabLine for the line under the tabs.
     */
    ShapeRenderer shapeRenderer = new ShapeRenderer();
    Sprite[] tabSprites = new Sprite[5];
    Sprite[] bubbleSprites = new Sprite[18];

    /**
     * activeTab (0 to 4) picks the page of sounds, activeBubble is -1 when no bubble is pressed,
     * and bubbleCount counts the frames a bubble has shown pressed.
     */
    public int activeTab = 0;
    public int activeBubble = -1;
    public int bubbleCount = 0;

    public SoundScreen (JalneTorGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        backgroundImage = new Texture("usflag.jpg");
        touchPoint = new Vector3();
        Assets.music.stop();

        Sprite sprite;
        tabTexture = new Texture("tab.png");
        tabPressedTexture = new Texture("tab_pressed.png");
        for (int i = 0; i < tabSprites.length; i++) {
            // Tab 0 starts pressed, matching activeTab = 0.
            if (i == 0) {
                sprite = new Sprite(tabPressedTexture);
            } else {
                sprite = new Sprite(tabTexture);
            }
            // Tabs sit side by side, 4 pixels apart, at y 885; with a 100-pixel texture they start
            // at x 0, 104, 208, 312 and 416.
            sprite.setPosition((tabTexture.getWidth() * i) + (i * 4), 885);
            tabSprites[i] = sprite;
        }

        // Lay the bubbles out in a grid of three columns
        bubbleTexture = new Texture("soundbubble.png");
        bubblePressedTexture = new Texture("soundbubble_pressed.png");
        for (int i = 0; i < bubbleSprites.length; i++) {
            sprite = new Sprite(bubbleTexture);

            float xSpace = 5;
            float ySpace = 25;

            // i % 3 picks the column and i / 3 the row, filling rows upward from y 30; for a w by
            // h texture, i = 7 lands at column 1, row 2, x = w + 13 and y = 2h + 80.
            float x = (i % 3) * bubbleTexture.getWidth() + (i % 3) * xSpace + 8;
            float y = (i / 3) * bubbleTexture.getHeight() + (i / 3) * ySpace + 30;

            sprite.setPosition(x, y);
            bubbleSprites[i] = sprite;
        }

        // Loads sounds 0 to 17, since activeTab starts at 0.
        loadSounds();
    }

    public void update () {
        if (Gdx.input.justTouched()) {
            game.actionResolver.showAndLoadInterstitial(false);
            Gdx.app.log("DeltaX", Gdx.input.getDeltaX() + "");
            // The touch is converted to world units so it can be tested against the sprite bounds.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            Gdx.app.log("TouchPointX", touchPoint.x + "");
            for (int i = 0; i < tabSprites.length; i++) {
                Sprite sprite = tabSprites[i];
                if (sprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    if (activeTab == i) {
                        // A tap on the active tab returns at once, which also skips the bubble and
                        // back-key checks for this frame.
                        return;
                    }
                    int prevTab = activeTab;
                    activeTab = i;
                    Sprite tempSprite;
                    // Sprites are replaced rather than retextured: the old tab gets a plain sprite
                    // and the new tab a pressed one, each at the same position.
                    tempSprite = new Sprite(tabTexture);
                    tempSprite.setPosition(tabSprites[prevTab].getX(), tabSprites[prevTab].getY());
                    tabSprites[prevTab] = tempSprite;
                    tempSprite = new Sprite(tabPressedTexture);
                    tempSprite.setPosition(sprite.getX(), sprite.getY());
                    tabSprites[i] = tempSprite;
                    // Loads the new tab's 18 sounds; the earlier tab's sounds stay loaded until
                    // MainMenuScreen.disposeSounds runs.
                    loadSounds();
                }
            }
            for (int i = 0; i < bubbleSprites.length; i++) {
                Sprite sprite = bubbleSprites[i];
                if (sprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    // For example, bubble 5 on tab 2 plays sound 41, which was loaded when that
                    // tab became active.
                    int soundIndex = activeTab * 18 + i;
                    Assets.bubbleSounds[soundIndex].playSound();
                    Sprite tempSprite;
                    // A bubble still pressed from an earlier tap gets its plain sprite back first.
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
        if(Gdx.input.isKeyPressed(Keys.BACK)) {
            // After this switch, render sees that another screen is current and does not draw this
            // disposed one.
            game.getScreen().dispose();
            game.setScreen(new MainMenuScreen(game));
        }
    }

    public void draw () {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        // Drawing runs in three passes so the tab line lies over the background and under the tabs
        // and bubbles.
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        game.batcher.end();

        drawTabLine();

        game.batcher.begin();
        Sprite sprite;
        for (int i = 0; i < tabSprites.length; i++) {
            sprite = tabSprites[i];
            sprite.draw(game.batcher);
            // Each tab is labelled 1 to 5, centred horizontally and 40 pixels above the tab's
            // bottom edge.
            Assets.font.draw(game.batcher, (i + 1) + "", sprite.getX() + (sprite.getWidth() / 2), sprite.getY() + 40, 0, Align.center, false);
        }
        for (int i = 0; i < bubbleSprites.length; i++) {
            sprite = bubbleSprites[i];
            sprite.draw(game.batcher);
            int bubbleIndex = activeTab * 18 + i;
            SoundBubble soundBubble = Assets.bubbleSounds[bubbleIndex];
            int yOffset = 5;
            // Text is drawn from its top, so descriptions with more lines start higher; two lines
            // begin 35 pixels above the bubble's centre.
            if (soundBubble.lines == 1) {
                yOffset = 20;
            } else if (soundBubble.lines == 2) {
                yOffset = 35;
            }
            Assets.font.draw(game.batcher, soundBubble.description, sprite.getX() + (sprite.getWidth() / 2), sprite.getY() + (sprite.getHeight() / 2) + yOffset, 0, Align.center, false);
        }
        game.batcher.end();
    }

    @Override
    public void pause () {

    }

    @Override
    public void resume () {

    }

    @Override
    public void dispose () {
        // Frees the five textures and the shape renderer; the sounds in Assets are left to
        // MainMenuScreen.disposeSounds.
        backgroundImage.dispose();
        tabTexture.dispose();
        tabPressedTexture.dispose();
        bubbleTexture.dispose();
        bubblePressedTexture.dispose();
        shapeRenderer.dispose();
    }

    @Override
    public void render (float delta) {
        update();
        // After update has left this screen, its disposed shape renderer must not draw again.
        if (game.getScreen() == this) {
            draw();
        }

        // Restore the pressed bubble after a few frames
        if (activeBubble >= 0) {
            // A bubble pressed in one frame's update is restored on the 12th render, when the
            // count reaches 11. The increment after the reset leaves bubbleCount at 1, so the next
            // press is restored one frame sooner.
            if (bubbleCount > 10) {
                Sprite tempSprite = new Sprite(bubbleTexture);
                tempSprite.setPosition(bubbleSprites[activeBubble].getX(), bubbleSprites[activeBubble].getY());
                bubbleSprites[activeBubble] = tempSprite;
                activeBubble = -1;
                bubbleCount = 0;
            }
            bubbleCount++;
        }
    }

    public void drawTabLine () {
        GL20 gl = Gdx.gl;
        // Blending is enabled only around this shape pass and disabled again before the batch
        // draws.
        gl.glEnable(GL20.GL_BLEND);
        gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRenderer.setProjectionMatrix(guiCam.combined);
        shapeRenderer.begin(ShapeType.Filled);
        shapeRenderer.setColor(0, 0, 0, 1);
        // A 5-pixel line across the full width at y 883, just below the tabs at 885.
        shapeRenderer.rectLine(0, 883, Globals.width, 883, 5);
        shapeRenderer.end();
        gl.glDisable(GL20.GL_BLEND);
    }

    public void loadSounds () {
        // The active tab's block of 18 sounds; tab 3 loads indices 54 to 71.
        int start = activeTab * 18;
        int end = start + 18;
        for (int i = start; i < end; i++) {
            Assets.bubbleSounds[i].loadSound();
        }
    }
}
