/*
 * Draws 100 hairs and lets a touch drag the ones near it. On the first frame of a touch,
 * selectNearHairs picks the hairs whose root is within 50 units of the touch. While the finger
 * stays down, draw moves each selected hair toward the latest touch point, and on release the
 * selection is cleared. All hairs share this screen's ShapeRenderer and camera, and LUT.initialize
 * runs before any hair is created.
 */
package com.evnotia.hillary;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.hillary.gameobjects.Hair;
import com.evnotia.hillary.helper.Globals;
import com.evnotia.hillary.helper.LUT;
import com.evnotia.hillary.helper.MyMath;

import java.util.ArrayList;

public class HairScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Vector3 touchPoint;
    float touchX, touchY;

    ShapeRenderer shapeRenderer = new ShapeRenderer();
    /**
     * isTouched follows whether a finger is down this frame; isFirstTap stays true until the first
     * touched frame of a gesture and marks when to select and when to clear.
     */
    boolean isTouched = false;
    boolean isFirstTap = true;
    /**
     * Every slot is filled in the constructor, so draw never meets a null hair.
     */
    Hair[] hairs = new Hair[100];
    ArrayList<Hair> selectedHairs = new ArrayList<Hair>();

    float ballX = 50, ballY = 50;
    int ballXDirection = 1, ballYDirection = -1;

    public HairScreen (JalneTorGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        touchPoint = new Vector3();

        LUT.initialize();

        for (int i = 0; i < hairs.length; i++) {
            // Roots start at (width - 50) / 2 plus 0 to 100; a width of 600 gives 275 to 375. All
            // roots sit at half the height.
            hairs[i] = new Hair(shapeRenderer, guiCam, (float) (Math.random() * 100) + ((Globals.width - 50) / 2), Globals.height / 2);
        }
    }

    public void update () {
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        }

        if (Gdx.input.isTouched()) {
            Gdx.app.log("Hair Screen", "Screen tap.");
            // Screen y points down, so the touch is unprojected into camera units before it is
            // compared with hair positions.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            touchX = touchPoint.x;
            touchY = touchPoint.y;
            isTouched = true;
            // Selection happens once per gesture, so a hair the finger reaches later is not picked
            // up.
            if (isFirstTap) {
                isFirstTap = false;
                Gdx.app.log("Hair Screen", "First tap.");
                selectNearHairs();
            }
        } else {
            // The selection is cleared only after a gesture has started, and then both flags reset
            // for the next touch.
            if (isFirstTap == false) {
                Gdx.app.log("Hair Screen", "Finished tap.");
                clearSelectedHairs();
            }
            isTouched = false;
            isFirstTap = true;
        }
    }

    public void draw () {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0, 0, 1, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.begin();
        game.batcher.end();

        // Selected hairs move inside draw, once per frame, toward the last stored touch point.
        if (selectedHairs.size() > 0) {
            for (Hair h : selectedHairs) {
                h.moveHair(touchX, touchY);
            }
        }

        for (Hair h : hairs) {
            h.drawHair();
        }

        if (isTouched) {
            // While a finger is down, a white circle of radius 30 is drawn at a fixed (50, 50),
            // not at the touch point.
            drawEllipse(50, 50, 30);
        }
    }

    void drawEllipse (float x, float y, float radius) {
        // The ShapeRenderer has its own projection, so it is set from the camera on every call.
        shapeRenderer.setProjectionMatrix(guiCam.combined);
        shapeRenderer.begin(ShapeType.Filled);
        shapeRenderer.setColor(1, 1, 1, 1);
        shapeRenderer.circle(x, y, radius, 16);
        shapeRenderer.end();
    }

    public void selectNearHairs () {
        for (int i = 0; i < hairs.length; i++) {
            Hair hair = hairs[i];
            float hairX = hair.xs[0];
            float hairY = hair.ys[0];
            // Only a hair's first point counts, and the test is strict, so a root exactly 50 units
            // away is not selected.
            if (MyMath.distance(hairX, hairY, touchX, touchY) < 50) {
                selectedHairs.add(hair);
            }
        }
    }

    public void clearSelectedHairs () {
        selectedHairs.clear();
    }

    @Override
    public void render (float delta) {
        update();
        draw();
    }

    @Override
    public void pause () {

    }

    @Override
    public void dispose () {
        Gdx.app.log("MainMenuScreen", "dispose()");
        // The shape renderer is the only resource this screen creates itself.
        shapeRenderer.dispose();
    }
}
