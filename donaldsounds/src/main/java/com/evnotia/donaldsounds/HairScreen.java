/*
 * Shows 100 hairs whose base points sit within a 100-unit strip at half screen height, and lets a
 * press drag the nearby ones. render calls update and then draw on every frame. update turns the
 * touch into world coordinates and stores it in touchX and touchY. On the first frame of a press
 * it fills selectedHairs. draw then passes the stored touch to moveHair for each selected hair
 * before drawing all of them, so the two methods share that state and must run in this order.
 */
package com.evnotia.donaldsounds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.evnotia.donaldsounds.gameobjects.Hair;
import com.evnotia.donaldsounds.helper.Globals;
import com.evnotia.donaldsounds.helper.LUT;
import com.evnotia.donaldsounds.helper.MyMath;

import java.util.ArrayList;

public class HairScreen extends ScreenAdapter {
    JalneTorGame game;
    OrthographicCamera guiCam;
    Vector3 touchPoint;

    /**
     * Shared by every Hair and by drawEllipse.
     */
    ShapeRenderer shapeRenderer = new ShapeRenderer();

    /**
     * True on every frame the screen is being pressed. Only draw reads it, to decide whether to
     * show the white circle.
     */
    boolean isTouched = false;
    /**
     * Stays true until the first frame of a press, and is set back to true on release. It marks
     * where a press begins and ends.
     */
    boolean isFirstTap = true;

    float touchX;
    float touchY;

    /**
     * This array is filled once in the constructor and never resized, so selectNearHairs and draw
     * can use every slot without a null check.
     */
    Hair[] hairs = new Hair[100];
    ArrayList<Hair> selectedHairs = new ArrayList<Hair>();

    float ballX = 50;
    float ballY = 50;

    int ballXDirection = 1;
    int ballYDirection = -1;

    public HairScreen(JalneTorGame game) {
        this.game = game;

        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        // Centring the camera at half the world size puts world (0, 0) at the bottom-left corner
        // of the screen.
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0); //our center
        touchPoint = new Vector3();

        LUT.initialize();

        for (int i = 0; i < hairs.length; i++) {
            // Roots spread over 100 units from (width - 50) / 2 at half height. With width 640,
            // that is x 295 to 395.
            hairs[i] = new Hair(shapeRenderer, guiCam, (float)(Math.random() * 100) + ((Globals.width - 50) / 2), Globals.height / 2);
        }
    }

    public void update() {
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        }

        if (Gdx.input.isTouched()) {
            Gdx.app.log("Hair Screen", "Screen tap.");
            // This converts y-down screen pixels into world units, so touchX and touchY can be
            // compared with hair positions.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            touchX = touchPoint.x;
            touchY = touchPoint.y;
            isTouched = true;
            // Hairs are selected once per press, and dragging keeps moving the same set. Release
            // clears the set, so no hair is added twice in one press.
            if (isFirstTap) {
                isFirstTap = false;
                Gdx.app.log("Hair Screen", "First tap.");
                selectNearHairs();
            }
        } else {
            // Here isFirstTap is false only when the previous frame was pressed, so the set is
            // cleared once per release.
            if (!isFirstTap) {
                Gdx.app.log("Hair Screen", "Finished tap.");
                clearSelectedHairs();
            }
            isTouched = false;
            isFirstTap = true;
        }
    }

    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0, 0, 1, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);

        game.batcher.begin();

        game.batcher.end();

        // Moves hairs before drawing, so this frame already shows them following the touch.
        if (selectedHairs.size() > 0) {
            for (Hair h : selectedHairs) {
                h.moveHair(touchX, touchY);
            }
        }

        for (Hair h : hairs) {
            h.drawHair();
        }

        if (isTouched) {
            // The circle is drawn at the fixed point (50, 50), not at the touch, and after the
            // hairs, so it covers them.
            drawEllipse(50, 50, 30);
        }
    }

    /**
     * Draws a filled white circle with 16 segments. It uses the same renderer as the hairs, so it
     * sets the camera matrix on every call.
     */
    void drawEllipse(float x, float y, float radius) {
        shapeRenderer.setProjectionMatrix(guiCam.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(1, 1, 1, 1);
        shapeRenderer.circle(x, y, radius, 16);
        shapeRenderer.end();
    }

    /**
     * Compares each hair's first xs and ys entry with the stored touch. A hair counts only when
     * its distance is strictly less than 50.
     */
    public void selectNearHairs() {
        for (int i = 0; i < hairs.length; i++) {
            Hair hair = hairs[i];
            float hairX = hair.xs[0];
            float hairY = hair.ys[0];

            // Check distance of touch against this hair. Within 50px?
            if (MyMath.distance(hairX, hairY, touchX, touchY) < 50) {
                selectedHairs.add(hair);
            }
        }
    }

    public void clearSelectedHairs() {
        selectedHairs.clear();
    }

    @Override
    public void render(float delta) {
        // update runs first, so draw moves the hairs toward this frame's touch.
        update();
        draw();
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
        Gdx.app.log("MainMenuScreen", "dispose()");
        // The hairs share this renderer, so none of them can draw after this call.
        shapeRenderer.dispose();
    }
}
