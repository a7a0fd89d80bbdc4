/*
 * Checks that a press selects the hairs whose tips lie within 50 units, that dragging moves only
 * those, and that after release every tip stays where it was left.
 */
package com.evnotia.hillary;

import static org.junit.Assert.*;

import com.evnotia.hillary.gameobjects.Hair;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import testkit.Harness;

public class HairScreenTest {
    /**
     * Flattens the tip, segment 0, of the first 100 hairs into pairs: hair i's x at 2i, its y at
     * 2i+1.
     */
    static float[] tips(HairScreen h) {
        float[] t = new float[200];
        for (int i = 0; i < 100; i++) {
            t[2 * i] = h.hairs[i].xs[0];
            t[2 * i + 1] = h.hairs[i].ys[0];
        }
        return t;
    }

    static void touch(int worldX, int worldY, boolean down) {
        Harness.input.x = worldX;
        // Screen y counts down from the top of a 960-high window, so world y is flipped;
        // justTouched is true only on the frame a press begins.
        Harness.input.y = 960 - worldY;
        Harness.input.justTouched = down && !Harness.input.touched;
        Harness.input.touched = down;
    }

    @Test
    public void touchTakesTheHairsNearItsPointUntilRelease() {
        TestGame t = new TestGame();
        HairScreen h = new HairScreen(t.game);
        t.game.setScreen(h);
        Harness.frames(t.game, 5);
        float[] before = tips(h);
        int left = 0;
        for (int i = 0; i < 100; i++) if (before[2 * i] < before[2 * left]) left = i;
        // Pressing 30 units left of the leftmost tip gives a selection that must hold at least one
        // hair but not all 100.
        int tx = (int) before[2 * left] - 30, ty = (int) before[2 * left + 1];
        List<Hair> near = new ArrayList<>();
        for (int i = 0; i < 100; i++)
            if (Math.hypot(before[2 * i] - tx, before[2 * i + 1] - ty) < 50) near.add(h.hairs[i]);
        touch(tx, ty, true);
        Harness.frame(t.game);
        // List equality, so the selection must also keep the hairs in index order.
        assertEquals(near, h.selectedHairs);
        assertTrue(near.size() > 0 && near.size() < 100);

        touch(345, 600, true);
        Harness.frames(t.game, 10);
        assertEquals(near, h.selectedHairs);
        float[] held = tips(h);
        for (int i = 0; i < 100; i++)
            if (near.contains(h.hairs[i])) assertEquals(28, Math.hypot(held[2 * i] - 345, held[2 * i + 1] - 600), 2);
            else assertTrue(before[2 * i] == held[2 * i] && before[2 * i + 1] == held[2 * i + 1]);

        touch(345, 600, false);
        Harness.frame(t.game);
        assertTrue(h.selectedHairs.isEmpty());
        // A new press far from every tip selects nothing, so no tip moves.
        touch(600, 900, true);
        Harness.frames(t.game, 10);
        assertTrue(h.selectedHairs.isEmpty());
        assertArrayEquals(held, tips(h), 0);
    }
}
