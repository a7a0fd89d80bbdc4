/*
 * Opens the face screen from the main menu, runs 1100 frames, and checks how the chin moves while
 * a sound plays, that the eyes drift near their rest point, and that back returns to the menu.
 */
package com.evnotia.hillary;

import static org.junit.Assert.*;

import com.evnotia.hillary.gameobjects.SoundBubble;
import org.junit.Test;
import testkit.Harness;

public class FaceScreenTest {
    @Test
    public void tapPlaysThePickedSoundAndMovesTheChinWhileTheEyesDrift() {
        TestGame t = new TestGame();
        Harness.tap(t.game, 320, 730);
        FaceScreen f = (FaceScreen) t.game.getScreen();
        int end = -1, eyeMoves = 0;
        float low = f.chinY, ex = f.trumpEyes.getX(), ey = f.trumpEyes.getY();
        boolean moving = false;
        for (int i = 0; i < 1100; i++) {
            // At step 430 a tap takes the place of the frame: it must play the sound picked
            // beforehand and leave the next one loaded.
            if (i == 430) {
                SoundBubble next = f.trumpSound;
                assertNotNull(next.sound);
                Harness.tap(t.game, 100, 100);
                assertEquals(next.soundFile, TestGame.lastPlayed());
                assertNotNull(f.trumpSound.sound);
                // The chin window is the sound's length plus half a second at 60 frames per
                // second; a 2.0 s sound gives end = 430 + 150 = 580.
                end = i + (int) ((next.length + 0.5f) * 60);
            } else {
                Harness.frame(t.game);
            }
            if (i >= 430 && i < end) {
                assertEquals(f.chinX, f.trumpChin.getX(), 0);
                // The chin y must stay between chinY - 40.01 and chinY + 0.01 while the sound
                // plays.
                assertEquals(f.chinY - 20, f.trumpChin.getY(), 20.01f);
                low = Math.min(low, f.trumpChin.getY());
            } else if (i == end) {
                assertEquals(f.chinY, f.trumpChin.getY(), 0);
            }
            float x = f.trumpEyes.getX(), y = f.trumpEyes.getY();
            assertEquals(f.eyeX, x, 10);
            assertEquals(f.eyeY, y, 10);
            // Counts only the start of each movement, so one continuous drift counts once.
            if (!moving && (x != ex || y != ey)) eyeMoves++;
            moving = x != ex || y != ey;
            ex = x;
            ey = y;
        }
        assertTrue(low < f.chinY);
        assertTrue(eyeMoves >= 2);
        Harness.holdBack(t.game, 1);
        assertTrue(t.game.getScreen() instanceof MainMenuScreen);
    }
}
