/*
 * Keeps the game's font, theme music and two sound effects in static fields that the screens read;
 * load() fills them and must run before any screen is built.
 */
package com.galtara.thanksgiving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Assets {
    public static BitmapFont font;
    public static Music music;
    public static Sound coinSound;
    public static Sound wrongSound;

    public static void load() {
        font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false);
        music = Gdx.audio.newMusic(Gdx.files.internal("sounds/theme.mp3"));
        // The theme loops at half volume, while playSound always plays at full volume.
        music.setLooping(true);
        music.setVolume(0.5f);
        coinSound = Gdx.audio.newSound(Gdx.files.internal("sounds/coin.mp3"));
        wrongSound = Gdx.audio.newSound(Gdx.files.internal("sounds/wrong.mp3"));
    }

    public static void playSound(Sound sound) {
        sound.play(1f);
    }
}
