/*
 * Checks that a touch picks up every hair whose tip is within 50 units, that those hairs follow
 * the finger while no other hair ends near it, and that release drops them so later touches move
 * nothing.
 */
package com.evnotia.donaldsounds;

import static org.junit.Assert.*;

import com.evnotia.donaldsounds.gameobjects.Hair;
import com.evnotia.donaldsounds.helper.MyMath;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import testkit.Harness;

public class HairScreenTest {
    static float tipTo(Hair h, float x, float y) {
        return MyMath.distance(h.xs[0], h.ys[0], x, y);
    }

    void touch(JalneTorGame game, int x, int y) {
        Harness.input.x = x;
        // The y value is flipped against the 960-pixel height. justTouched is true only on the
        // first frame of a press.
        Harness.input.y = 960 - y;
        Harness.input.justTouched = !Harness.input.touched;
        Harness.input.touched = true;
        Harness.frame(game);
    }

    @Test
    public void touchTakesTheHairsNearItUntilRelease() {
        JalneTorGame game = new Calls().start();
        // The tables are filled before the check; -π/2 becomes 3π/2, which is the 270 degree entry
        // with a sine of -1.
        MyMath.initTables();
        assertEquals(-1, MyMath.sin((float) -Math.PI / 2), 0.01f);
        HairScreen screen = new HairScreen(game);
        game.setScreen(screen);
        Harness.frames(game, 60);

        Hair first = screen.hairs[0];
        // Truncated to whole numbers, like the int touch, so the near set is measured at the same
        // point the screen receives.
        float x = (int) first.xs[0], y = (int) first.ys[0];
        List<Hair> near = new ArrayList<>();
        for (Hair h : screen.hairs) if (tipTo(h, x, y) < 50) near.add(h);
        touch(game, (int) x, (int) y);
        assertEquals(near, screen.selectedHairs);

        touch(game, 345, 620);
        Harness.frames(game, 60);
        for (Hair h : screen.hairs) assertEquals(near.contains(h), tipTo(h, 345, 620) < 40);

        Harness.input.touched = false;
        Harness.frame(game);
        assertTrue(screen.selectedHairs.isEmpty());
        touch(game, 620, 60);
        touch(game, 100, 800);
        Harness.frames(game, 60);
        assertTrue(screen.selectedHairs.isEmpty());
        for (Hair h : near) assertTrue(tipTo(h, 345, 620) < 40);
    }
}
