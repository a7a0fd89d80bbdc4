/*
 * Keeps the game's shared resources in static fields: a bitmap font, a looping theme track, a
 * click sound, and a table of short voice clips with on-screen labels. The table is built when the
 * class initializes, but font, music and clickSound stay null until load() runs. So load() must
 * come before any code that touches them; FaceScreen's constructor calls music.stop() and would
 * throw a NullPointerException otherwise. FaceScreen picks clips from the table at random and
 * reads each one's length to time its chin animation.
 */
package com.evnotia.donaldsounds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evnotia.donaldsounds.gameobjects.SoundBubble;

public class Assets {
    /**
     * Null until load(), which builds it from font.fnt and its page image font.png with flip set
     * to false, so glyphs are laid out for a y-up camera like the one FaceScreen sets up.
     */
    public static BitmapFont font;

    /**
     * Null until load(); load() only configures it and never starts it, so playback is left to
     * whoever calls play(), and FaceScreen stops it when the face screen opens.
     */
    public static Music music;
    /**
     * Each entry pairs an internal MP3 path with a label in which \n breaks the text into lines.
     * In every entry the integer argument equals the number of those line breaks, 0, 1 or 2: "Be
     * quiet" has 0 and "Build\nthat\nwall" has 2. FaceScreen picks indexes from 0 to
     * bubbleSounds.length - 1, so new entries are included in its random pick without other
     * changes there.
     */
    public static SoundBubble[] bubbleSounds = {
            new SoundBubble("sounds/cuts/amazingvictory.mp3", "We had\namazing\nvictory", 2, 4.0F),
            new SoundBubble("sounds/cuts/bequiet.mp3", "Be quiet", 0, 1.0F),
            new SoundBubble("sounds/cuts/bequietandjusthitthem.mp3", "Be quiet 2", 0, 3.0F),
            new SoundBubble("sounds/cuts/bernysanders.mp3", "Bernie\nSanders", 1, 0.1F),
            new SoundBubble("sounds/cuts/buildinghotel.mp3", "We're \nbuilding \nhotel", 2, 1.0F),
            new SoundBubble("sounds/cuts/buildmilitary.mp3", "We're gone\nbuild\nmilitary", 2, 4.0F),
            new SoundBubble("sounds/cuts/canigoalong.mp3", "Can I go\nalong with\nyou?", 2, 0.75F),
            new SoundBubble("sounds/cuts/china.mp3", "China", 0, 1.0F),
            new SoundBubble("sounds/cuts/countrygoingtohell.mp3", "Country\ngoing\nto hell", 2, 2.0F),
            new SoundBubble("sounds/cuts/enough.mp3", "Enough", 0, 0.5F),
            new SoundBubble("sounds/cuts/ever.mp3", "Ever!", 0, 0.5F),
            new SoundBubble("sounds/cuts/fivehundredbillion.mp3", "$500 billion", 0, 2.0F),
            new SoundBubble("sounds/cuts/fordismovingtomexico.mp3", "Ford moving\nto Mexico", 1, 1.0F),
            new SoundBubble("sounds/cuts/fortyninepercent.mp3", "49%", 0, 1.0F),
            new SoundBubble("sounds/cuts/friendsleavinggermany.mp3", "Friends\nleaving\nGermany", 2, 2.0F),
            new SoundBubble("sounds/cuts/gethimout.mp3", "Get him\nout of\nhere!", 2, 1.0F),
            new SoundBubble("sounds/cuts/getoutandvote.mp3", "Get out\nand\nvote!", 2, 1.0F),
            new SoundBubble("sounds/cuts/gettingridofobamacare.mp3", "Getting\nrid of\nObamaCare", 2, 3.0F),
            new SoundBubble("sounds/cuts/heardofivanka.mp3", "Heard\nof\nIvanka?", 2, 1.0F),
            new SoundBubble("sounds/cuts/heresapoll.mp3", "Here's\na\npoll", 2, 1.0F),
            new SoundBubble("sounds/cuts/hewasverynasty.mp3", "Very very\nnasty!", 1, 2.0F),
            new SoundBubble("sounds/cuts/iamselffunding.mp3", "Self\nfunding", 1, 3.0F),
            new SoundBubble("sounds/cuts/idontknowmaybesomethingelse.mp3", "I don't\nknow", 1, 2.0F),
            new SoundBubble("sounds/cuts/ifwereattackedjapan.mp3", "Attacked\nJapan", 1, 4.0F),
            new SoundBubble("sounds/cuts/ihavealotoffriendschina.mp3", "Friends\nfrom\nChina", 2, 1.0F),
            new SoundBubble("sounds/cuts/iloveyou.mp3", "I love you", 0, 1.0F),
            new SoundBubble("sounds/cuts/iloveyou2.mp3", "I love you 2", 0, 1.0F),
            new SoundBubble("sounds/cuts/ilovepolice.mp3", "I love\npolice", 1, 1.0F),
            new SoundBubble("sounds/cuts/imabusinessguy.mp3", "I'm a\nbusiness\nguy", 2, 2.0F),
            new SoundBubble("sounds/cuts/iorderfourthousand.mp3", "4000\ntelevisions", 1, 2.0F),
            new SoundBubble("sounds/cuts/isntittrue.mp3", "Isn't\nit true?", 1, 1.0F),
            new SoundBubble("sounds/cuts/largestdrugbuyer.mp3", "Largest\ndrug\nbuyer", 2, 3.0F),
            new SoundBubble("sounds/cuts/legally.mp3", "Legally!", 0, 0.5F),
            new SoundBubble("sounds/cuts/letsdoit.mp3", "Let's\ndo it!", 1, 1.0F),
            new SoundBubble("sounds/cuts/lightweight.mp3", "Lightweight", 0, 1.0F),
            new SoundBubble("sounds/cuts/listentothis.mp3", "Listen\nto this", 1, 2.0F),
            new SoundBubble("sounds/cuts/lookatthosenumbers.mp3", "Look\nat those\nnumbers", 2, 1.0F),
            new SoundBubble("sounds/cuts/mexico.mp3", "Mexico", 0, 0.5F),
            new SoundBubble("sounds/cuts/notaboutme.mp3", "Not\nabout me", 1, 2.0F),
            new SoundBubble("sounds/cuts/noteatingoreos.mp3", "Not eating\noreos", 1, 2.0F),
            new SoundBubble("sounds/cuts/obamaadministration.mp3", "Obama\nAdmin.", 1, 1.0F),
            new SoundBubble("sounds/cuts/onehundredpercent.mp3", "100%", 0, 1.0F),
            new SoundBubble("sounds/cuts/onsaturday.mp3", "Saturday", 0, 1.0F),
            new SoundBubble("sounds/cuts/peoplearegreat.mp3", "People are\ngreat", 1, 2.0F),
            new SoundBubble("sounds/cuts/personality.mp3", "Personality", 0, 4.0F),
            new SoundBubble("sounds/cuts/politiciansnoaction.mp3", "All talk\nno action", 1, 3.0F),
            new SoundBubble("sounds/cuts/promisedland.mp3", "Promised\nLand", 1, 2.0F),
            new SoundBubble("sounds/cuts/radicalislamicterror.mp3", "Radical\nIslamic\nterror", 2, 2.0F),
            new SoundBubble("sounds/cuts/reinvogoratemilitary.mp3", "Reinvigorate\nmilitary", 1, 2.0F),
            new SoundBubble("sounds/cuts/right.mp3", "Right?", 0, 0.5F),
            new SoundBubble("sounds/cuts/rubio.mp3", "Rubio", 0, 0.5F),
            new SoundBubble("sounds/cuts/so.mp3", "So", 0, 0.5F),
            new SoundBubble("sounds/cuts/startwinning.mp3", "Start\nwinning", 1, 1.0F),
            new SoundBubble("sounds/cuts/takecountrybackgreatagain.mp3", "Make it\ngreat again", 1, 3.0F),
            new SoundBubble("sounds/cuts/tedcruz.mp3", "Ted Cruz", 0, 1.0F),
            new SoundBubble("sounds/cuts/thankyouverymuch.mp3", "Thank you", 0, 1.0F),
            new SoundBubble("sounds/cuts/theresomethinghappening.mp3", "Something\nhappening", 1, 4.0F),
            new SoundBubble("sounds/cuts/theyrekillingus.mp3", "They're\nkilling us", 1, 1.0F),
            new SoundBubble("sounds/cuts/thisisreallymovement.mp3", "Movement", 0, 1.0F),
            new SoundBubble("sounds/cuts/threeweeksago.mp3", "3 weeks ago", 0, 1.0F),
            new SoundBubble("sounds/cuts/tradedistaster.mp3", "Trade\nis a\ndisaster", 2, 2.0F),
            new SoundBubble("sounds/cuts/trump.mp3", "Trump", 0, 0.5F),
            new SoundBubble("sounds/cuts/unbelievable.mp3", "Unbelievable!", 0, 1.0F),
            new SoundBubble("sounds/cuts/veryhandsome.mp3", "Very\nhandsome", 1, 1.0F),
            new SoundBubble("sounds/cuts/veryimportant.mp3", "Very\nimportant", 1, 0.5F),
            new SoundBubble("sounds/cuts/walltenfeethigher.mp3", "Wall\n10 feet\nhigher", 2, 2.0F),
            new SoundBubble("sounds/cuts/wearegoingtostopit.mp3", "Stop it!", 0, 1.0F),
            new SoundBubble("sounds/cuts/wedontwinanymore.mp3", "We don't\nwin anymore", 1, 1.0F),
            new SoundBubble("sounds/cuts/wegotalotofproblems.mp3", "Lot of\nproblems", 1, 1.0F),
            new SoundBubble("sounds/cuts/wegottostraightenourcountry.mp3", "Straighten\ncountry\nout", 2, 1.0F),
            new SoundBubble("sounds/cuts/wehaveabigproblem.mp3", "We have\na big\nproblem", 2, 1.0F),
            new SoundBubble("sounds/cuts/wehaveaprotester.mp3", "We\nhave a\nprotester", 2, 1.0F),
            new SoundBubble("sounds/cuts/werebust.mp3", "We're\nbust", 1, 2.0F),
            new SoundBubble("sounds/cuts/werehavinggoodtime.mp3", "Good time", 0, 3.0F),
            new SoundBubble("sounds/cuts/wewill.mp3", "We will", 0, 0.5F),
            new SoundBubble("sounds/cuts/wewillbuildthatwall.mp3", "Build\nthat\nwall", 2, 2.0F),
            new SoundBubble("sounds/cuts/whataretheydoing.mp3", "What are\nthey doing?", 1, 1.0F),
            new SoundBubble("sounds/cuts/whataturnout.mp3", "What a\nturnout", 1, 1.0F),
            new SoundBubble("sounds/cuts/whatisyourplanforisis.mp3", "Plan for\nISIS", 1, 2.0F),
            new SoundBubble("sounds/cuts/who.mp3", "Who?", 0, 1.0F),
            new SoundBubble("sounds/cuts/whocareswhattheysay.mp3", "Who cares\nwhat they\nsay?", 2, 1.0F),
            new SoundBubble("sounds/cuts/whomakesthesedeals.mp3", "Who makes\nthese\ndeals?", 2, 1.0F),
            new SoundBubble("sounds/cuts/whopaysforwall.mp3", "Who pays\nfor the\nwall?", 2, 2.0F),
            new SoundBubble("sounds/cuts/whosavet.mp3", "Who's a vet?", 0, 1.0F),
            new SoundBubble("sounds/cuts/whyareweprotectingpeople.mp3", "Why\nprotecting\npeople?", 2, 1.0F),
            new SoundBubble("sounds/cuts/wow.mp3", "Wow", 0, 0.5F),
            new SoundBubble("sounds/cuts/yes.mp3", "Yes", 0, 0.5F),
            new SoundBubble("sounds/cuts/yes2.mp3", "Yes 2", 0, 0.5F),
            new SoundBubble("sounds/cuts/yourgoingtolovewinning.mp3", "Love winning", 0, 0.75F),
            new SoundBubble("sounds/cuts/weeatmcdonalds.mp3", "We eat\nMcDonalds", 1, 2.0F)};


    /**
     * Short effect, null until load(); as a Sound rather than Music it is held whole in memory and
     * can overlap itself when triggered in quick succession.
     */
    public static Sound clickSound;
    /**
     * Creates a fresh Texture from an internal asset path on every call, with no caching, so two
     * calls with the same path give two separate textures, and the caller owns each one and has to
     * dispose() it.
     */
    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }

    /**
     * Creates the font, the theme music and the click sound from internal files, which needs the
     * libGDX backend to be up, so it has to run from the application's create() or later rather
     * than from a static initializer.
     */
    public static void load() {
        font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false);

        // Load looping theme music
        music = Gdx.audio.newMusic(Gdx.files.internal("sounds/theme.mp3"));
        // Looping is set before any play() so the theme repeats on its own, and 0.5 is half of
        // libGDX's 0 to 1 volume range.
        music.setLooping(true);
        music.setVolume(0.5F);

        clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/click.mp3"));
    }

    /**
     * Plays at full volume 1.0 and drops the instance id that Sound.play returns, so a sound
     * started here cannot be stopped or adjusted on its own afterwards; passing clickSound before
     * load() throws a NullPointerException.
     */
    public static void playSound(Sound sound) {
        sound.play(1.0F);
    }

}
