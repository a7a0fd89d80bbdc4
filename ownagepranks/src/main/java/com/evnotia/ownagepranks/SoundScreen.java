/*
 * Sound board for the set in Assets.bubbleSounds: five tabs along the top each show 18 bubbles, so
 * tab t plays entries t*18 to t*18+17. A tap either switches tabs, loading that tab's sounds, or
 * plays a bubble and shows it pressed for a few frames. Back disposes this screen and returns to
 * the menu, whose constructor frees the loaded sounds. Every tap also asks the platform for an
 * interstitial.
 */
package com.evnotia.ownagepranks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.ownagepranks.gameobjects.SoundBubble;
import com.evnotia.ownagepranks.helper.Globals;

public class SoundScreen extends ScreenAdapter {
    ShapeRenderer shapeRenderer;
    JalneTorGame game;
    OrthographicCamera guiCam;
    Texture backgroundImage;
    Texture tabTexture, tabPressedTexture, bubbleTexture, bubblePressedTexture;
    Vector3 touchPoint;
    Sprite[] tabSprites;
    Sprite[] bubbleSprites;
    /**
     * Index of the selected tab, 0 to 4. It picks the 18-entry block that update, draw and
     * loadSounds use.
     */
    public int activeTab = 0;
    /**
     * Bubble shown pressed, or -1 when there is none. bubbleCount counts the frames it has stayed
     * pressed.
     */
    public int activeBubble = -1;
    public int bubbleCount = 0;
    public SoundScreen(JalneTorGame game) {
        shapeRenderer = new ShapeRenderer();
        tabSprites = new Sprite[5];
        bubbleSprites = new Sprite[18];
        this.game = game;
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        backgroundImage = new Texture("bg_sound.jpg");
        touchPoint = new Vector3();
        Assets.music.stop();

        tabTexture = new Texture("tab.png");
        tabPressedTexture = new Texture("tab_pressed.png");
        for(int i = 0; i < tabSprites.length; ++i) {
            Sprite sprite;
            if(i == 0)
                sprite = new Sprite(tabPressedTexture);
            else
                sprite = new Sprite(tabTexture);
            // Tabs sit side by side with a 4-unit gap, all at y 885. For example, a 120-wide tab
            // texture puts tab 2 at x 248.
            sprite.setPosition((tabTexture.getWidth() * i) + (i * 4), 885);
            tabSprites[i] = sprite;
        }

        bubbleTexture = new Texture("soundbubble.png");
        bubblePressedTexture = new Texture("soundbubble_pressed.png");
        for(int i = 0; i < bubbleSprites.length; ++i) {
            Sprite sprite = new Sprite(bubbleTexture);
            float xSpace = 5;
            float ySpace = 25;
            // Bubbles form three columns and six rows, counted from the bottom up. Bubble 4 lands
            // in column 1, row 1, at x = width + 13 and y = height + 55.
            float x = ((i % 3) * bubbleTexture.getWidth()) + ((i % 3) * xSpace) + 8;
            float y = ((i / 3) * bubbleTexture.getHeight()) + ((i / 3) * ySpace) + 30;
            sprite.setPosition(x, y);
            bubbleSprites[i] = sprite;
        }
        // Tab 0 starts active, so its 18 sounds are loaded up front.
        loadSounds();

    }

    public void update() {
        if(Gdx.input.justTouched()) {
            game.actionResolver.showAndLoadInterstitial(false);
            Gdx.app.log("DeltaX", "" + Gdx.input.getDeltaX());
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            Gdx.app.log("TouchPointX", "" + touchPoint.x);

            for(int i = 0; i < tabSprites.length; ++i) {
                Sprite sprite = tabSprites[i];
                if(sprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                    // Tapping the tab that is already active leaves update at once, so the bubble
                    // and back checks are skipped for that frame.
                    if(activeTab == i)
                        return;
                    int prevTab = activeTab;
                    activeTab = i;

                    // Sprites are replaced rather than retextured. The old tab gets a fresh normal
                    // sprite and the tapped tab a pressed sprite, both at the same spot.
                    Sprite tempSprite = new Sprite(tabTexture);
                    tempSprite.setPosition(tabSprites[prevTab].getX(), tabSprites[prevTab].getY());
                    tabSprites[prevTab] = tempSprite;

                    tempSprite = new Sprite(tabPressedTexture);
                    tempSprite.setPosition(sprite.getX(), sprite.getY());
                    tabSprites[i] = tempSprite;

                    loadSounds();
                }
            }

            for(int i = 0; i < bubbleSprites.length; ++i) {
                Sprite sprite = bubbleSprites[i];
                if(sprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {

                    // Bubble i of tab t maps to entry t*18 + i, so tab 1, bubble 4 plays entry 22.
                    final int soundIndex = activeTab * 18 + i;
                    Assets.bubbleSounds[soundIndex].playSound();

                    // A bubble still shown pressed from an earlier tap gets its normal sprite back.
                    if(activeBubble >= 0) {
                        Sprite restored = new Sprite(bubbleTexture);
                        restored.setPosition(bubbleSprites[activeBubble].getX(), bubbleSprites[activeBubble].getY());
                        bubbleSprites[activeBubble] = restored;
                    }
                    activeBubble = i;
                    Sprite tempSprite = new Sprite(bubblePressedTexture);
                    tempSprite.setPosition(sprite.getX(), sprite.getY());
                    bubbleSprites[i] = tempSprite;
                }
            }
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            // The menu's constructor reads the back key's state, so this same held press does not
            // also fire the menu's back action.
            game.getScreen().dispose();
            game.setScreen(new MainMenuScreen(game));
        }
    }

    public void draw() {
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();

        //bg
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        game.batcher.end();

        // The batch is ended first because a ShapeRenderer pass must not overlap an active
        // SpriteBatch. Drawing the tabs afterwards puts them over the line.
        drawTabLine();

        game.batcher.begin();
        for(int i = 0; i < tabSprites.length; ++i) {
            Sprite sprite = tabSprites[i];
            sprite.draw(game.batcher);
            // Tab number i+1, centred on the tab 40 units above its bottom edge.
            Assets.font.draw(game.batcher, (i+1) + "", sprite.getX() + (sprite.getWidth() / 2), sprite.getY() + 40, 0, 1, false);
        }

        for(int i = 0; i < bubbleSprites.length; ++i) {
            Sprite sprite = bubbleSprites[i];
            sprite.draw(game.batcher);
            final int bubbleIndex = activeTab * 18 + i;
            final SoundBubble soundBubble = Assets.bubbleSounds[bubbleIndex];
            // The font draws downward from y, so text starts above the bubble's centre: 20 for one
            // line, 35 for two and 5 otherwise.
            int yOffset = 5;
            if(soundBubble.lines == 1)
                yOffset = 20;
            else if(soundBubble.lines == 2)
                yOffset = 35;
            Assets.font.draw(game.batcher, soundBubble.description, sprite.getX() + (sprite.getWidth() / 2), sprite.getY() + (sprite.getHeight() / 2) + yOffset, 0, 1, false);
        }

        game.batcher.end();
    }

    @Override
    public void render(float delta) {
        update();
        // After update has left this screen, its disposed shape renderer must not draw again.
        if(game.getScreen() == this)
            draw();
        if(activeBubble >= 0) {
            // The pressed look lasts until bubbleCount passes 10, about 11 frames. Then the normal
            // sprite returns and activeBubble goes back to -1.
            if(bubbleCount > 10) {
                Sprite tempSprite = new Sprite(bubbleTexture);
                tempSprite.setPosition(bubbleSprites[activeBubble].getX(), bubbleSprites[activeBubble].getY());
                bubbleSprites[activeBubble] = tempSprite;
                activeBubble = -1;
                bubbleCount = 0;
            }
            bubbleCount++;
        }
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void dispose() {
        shapeRenderer.dispose();
        backgroundImage.dispose();
        tabTexture.dispose();
        tabPressedTexture.dispose();
        bubbleTexture.dispose();
        bubblePressedTexture.dispose();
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

    public void loadSounds() {
        // Loads the active tab's block; tab 4 loads entries 72 to 89, so each set needs at least
        // 90 entries.
        final int start = activeTab * 18;
        final int end = start + 18;
        for(int i = start; i < end; ++i)
            Assets.bubbleSounds[i].loadSound();
    }

}
