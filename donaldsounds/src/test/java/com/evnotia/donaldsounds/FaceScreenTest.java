/*
 * Drives the face screen frame by frame. It checks that the eyes wander and that a tap plays the
 * picked sound. It also checks that the chin moves only while that sound lasts and then returns to
 * rest, and that back leads to the menu.
 */
package com.evnotia.donaldsounds;

import static org.junit.Assert.*;

import com.evnotia.donaldsounds.gameobjects.SoundBubble;

import org.junit.Test;

import java.util.Collections;

import testkit.Harness;

public class FaceScreenTest {
    int eyeMoves;

    /**
     * After each frame, asserts that the eye sprite stays within 10 units of eyeX and eyeY, and
     * counts the frames in which it moved.
     */
    void run(JalneTorGame game, FaceScreen face, int frames) {
        for (int i = 0; i < frames; i++) {
            float x = face.trumpEyes.getX(), y = face.trumpEyes.getY();
            Harness.frame(game);
            assertEquals(face.eyeX, face.trumpEyes.getX(), 10.001f);
            assertEquals(face.eyeY, face.trumpEyes.getY(), 10.001f);
            if (x != face.trumpEyes.getX() || y != face.trumpEyes.getY()) eyeMoves++;
        }
    }

    @Test
    public void tapPlaysThePickedSoundAndMovesTheChinForItsLength() {
        Calls calls = new Calls();
        JalneTorGame game = calls.start();
        Harness.frame(game);
        Harness.tap(game, 320, 740);
        FaceScreen face = (FaceScreen) game.getScreen();
        run(game, face, 450);
        assertTrue(eyeMoves > 0);
        assertEquals(face.chinY, face.trumpChin.getY(), 0.001f);

        SoundBubble picked = face.trumpSound;
        assertNotNull(picked.sound);
        Harness.tap(game, 20, 20);
        assertEquals(picked.soundFile, Harness.played.get(Harness.played.size() - 1));
        // The tap sends exactly one interstitial request, with skip false.
        assertEquals(Collections.singletonList(false), calls.ads);
        assertNotNull(face.trumpSound.sound);
        // Frames are the sound length in seconds times 60. For a 2 s clip that is 120, so after
        // 117 frames the chin is still below rest, and 40 more frames bring it back.
        int length = Math.round(picked.length * 60);
        run(game, face, length - 3);
        assertTrue(face.trumpChin.getY() < face.chinY);
        run(game, face, 40);
        assertEquals(face.chinX, face.trumpChin.getX(), 0.001f);
        assertEquals(face.chinY, face.trumpChin.getY(), 0.001f);

        eyeMoves = 0;
        run(game, face, 400);
        assertTrue(eyeMoves > 0);
        Harness.holdBack(game, 1);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
    }
}
