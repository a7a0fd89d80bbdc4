/*
 * Starts at the menu and checks that the theme plays and that fifteen candy particles fall from
 * the top. It also checks that only a tap in the play area plays the coin sound and opens the
 * level picker.
 */
package com.galtara.candyshop;

import static org.junit.Assert.*;

import com.galtara.candyshop.helper.Particle;
import com.galtara.candyshop.helper.SnowEffect;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import testkit.Harness;

public class MainMenuScreenTest {
    @Test
    @SuppressWarnings("unchecked")
    public void menuPlaysThemeDropsCandyAndOpensThePickerOnlyFromThePlayArea() throws Exception {
        JalneTorGame game = Play.start(0);
        MainMenuScreen menu = (MainMenuScreen) game.getScreen();
        assertTrue(Assets.music.isPlaying());
        // Reflection reads SnowEffect's package-private particle list from another package.
        Field f = SnowEffect.class.getDeclaredField("particles");
        f.setAccessible(true);
        List<Particle> candy = (List<Particle>) f.get(menu.snowEffect);
        Harness.frames(game, 60);
        // Candy starts at the top edge, 640, so after 60 frames at least one must have fallen
        // below it.
        float lowest = 640;
        for (Particle p : candy) {
            assertTrue(p.getSprite().getY() <= 640);
            lowest = Math.min(lowest, p.getSprite().getY());
        }
        assertEquals(15, candy.size());
        assertTrue(lowest < 640);

        // A tap at 480, 210 is outside the play area, so the menu stays and no new sound is
        // played.
        Harness.tap(game, 480, 210);
        assertSame(menu, game.getScreen());
        assertEquals(Arrays.asList("sounds/theme.mp3"), Harness.played);
        Harness.tap(game, 480, 610);
        assertEquals("sounds/coin.mp3", Harness.played.get(1));
        assertTrue(game.getScreen() instanceof LevelsScreen);
    }
}
