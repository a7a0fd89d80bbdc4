/*
 * Holds the app's shared font and audio as static fields, plus four fixed tables of SoundBubble
 * entries, one per voice set. The tables are built during class initialization, which the JVM runs
 * the first time any member of Assets is touched, so a first call to load() builds every
 * SoundBubble before its own body runs. load() then creates the font, the looping theme music and
 * the click sound through libGDX, and it needs the libGDX backend to have already set up Gdx.files
 * and Gdx.audio. bubbleSounds is a second name for the buklao table, not a copy of it.
 */
package com.evnotia.ownagepranks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evnotia.ownagepranks.gameobjects.SoundBubble;

/**
 * Every member is static, so the class works as a global registry with no instance state. Any
 * value one caller assigns to a field is what every later reader sees. No method here releases the
 * font, music or sound it creates, so disposing of them is left to the code that owns the app's
 * lifecycle.
 */
public class Assets {

	/**
	 * Shared by every drawing caller. It stays null until load() runs, so drawing with it earlier
	 * fails with a NullPointerException.
	 */
	public static BitmapFont font;
	
	/**
	 * Background theme. It is null until load(), which sets looping and volume but never calls
	 * play(), so playback starts only when a caller starts it.
	 */
	public static Music music;
	/**
	 * Short effect held as a libGDX Sound, so it can be fired repeatedly and overlap itself. It
	 * stays null until load() assigns it.
	 */
	public static Sound clickSound;
	
	/**
	 * Returns a new Texture for a path relative to the internal assets folder. Each call makes and
	 * uploads a fresh copy, even for a path loaded before, so callers should keep the result and
	 * dispose of it themselves rather than call this every frame. A missing file makes the Texture
	 * constructor throw a GdxRuntimeException; it does not return null.
	 */
	public static Texture loadTexture(String file) {
		// Creating a Texture talks to OpenGL, so this must run on the libGDX render thread after
		// the application has been created, not from a static initializer or a background thread.
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Creates the font, music and click sound in one pass. A second call builds new objects and
	 * overwrites the fields without disposing the earlier ones, so it is meant to run once per
	 * application run.
	 */
	public static void load() {
		// Both files resolve against the internal assets folder: the .fnt file gives glyph
		// positions on the font.png page image. The false flag leaves glyphs unflipped, which
		// suits drawing with y pointing up.
		font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false);
		// newMusic streams the MP3 instead of decoding it fully into memory, which suits a long
		// looping track. The returned object holds native resources until it is disposed.
		music = Gdx.audio.newMusic(Gdx.files.internal("sounds/theme.mp3"));
		// With looping on, the track starts over by itself when it ends, so callers need no
		// completion handling to keep it going.
		music.setLooping(true);
		// Volume runs from 0 to 1, so .5f plays the theme at half of full volume, below the full
		// volume that playSound uses for effects.
		music.setVolume(.5f);
		// newSound decodes the whole file into memory, which suits a short effect fired on every
		// tap. Unlike the music, its volume is chosen per play call rather than set here.
		clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/click.mp3"));
	}
	
	/**
	 * Plays any libGDX Sound at full volume. It ignores the instance id that play returns, so the
	 * caller cannot later stop, pause or change the volume of this one playback. A null argument
	 * throws a NullPointerException, which is what happens if clickSound is passed in before
	 * load() has run.
	 */
	public static void playSound(Sound sound) {
		// 1 is the top of the 0 to 1 volume range. Each call starts a new, overlapping instance
		// instead of restarting an earlier one.
		sound.play(1);
	}
	
	/**
	 * Each entry pairs an MP3 path under sounds/cuts/hillbilly with its label text, where \n
	 * splits the label into lines. In most entries the third argument equals the number of line
	 * breaks in the label: "Alright\nrelax" has one break and passes 1, and "Are you\ninto
	 * weird\nthings?" has two and passes 2. Every entry in this table passes 2 as the fourth
	 * argument. Entries run in alphabetical order of file name, so adding a clip mid-list shifts
	 * the index of every later entry. Labels need not be unique.
	 */
	public static SoundBubble[] hillbillySounds = {
		new SoundBubble("sounds/cuts/hillbilly/accenthasntwornoffyet.mp3", "Accent", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/alrightrelax.mp3", "Alright\nrelax", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/areyouintoweirdthings.mp3", "Are you\ninto weird\nthings?", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/areyounotasexperienced.mp3", "You not\nexperienced?", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/areyoustupid.mp3", "Are you\nstupid?", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/belikemcguyver.mp3", "Be like\nMacGyver!", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/canyalldomeafavor.mp3", "Can yall\ndo me\n a favor", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/consultationsabouttanning.mp3", "Tanning\nconsultation", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/dondiddily.mp3", "Do di dily 2", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/dondiddily2.mp3", "Do di dily", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/donthurtmefeelersnow.mp3", "Don't hurt\nmy feelers", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/dumbassvibes.mp3", "Dumb ass\nvibes", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/evenbetter.mp3", "Even better", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/excellente.mp3", "Excellente", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/excumeigotmydegree.mp3", "Excuse me\nI got my\ndegree", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/excuseme.mp3", "Excuse me", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/extremelyserious.mp3", "Extremely\nserious", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/flappyboobies.mp3", "Flappy\nboobies", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/freefalling.mp3", "Free\nfalling", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/hello.mp3", "Hello 2", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/hello2.mp3", "Hello", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/hellowrongfoot.mp3", "Hello...\nwrong foot", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/howareyoudoingtoday.mp3", "How are you\ndoing today?", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/howmuchdoyoucharge.mp3", "How much\ndo you\ncharge?", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/howmuchfortoesuckling.mp3", "How much\nfor toe\nsuckling?", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/howmuchisitfortwogirls.mp3", "How much\nfor\ntwo girls?", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/ibelieveinyou.mp3", "I believe\nin you", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/icaughtyou.mp3", "I caught\nyou", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/ifidefecatedonapaperplate.mp3", "If I\ndefecated...", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/ifmoneywasntissue.mp3", "If money...", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/igetallthebitches.mp3", "I get all\nthe bitches", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/ihaveatubesettomount.mp3", "Tubeset\nmount", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/illgiveyoumotivation.mp3", "Give you\nmotivation", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/imfromtoronto.mp3", "I'm from\nToronto", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/imjustplaying.mp3", "I'm just\nplaying", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/imovedfromnebraska.mp3", "I moved from\nNebraska", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/imsorrysir.mp3", "I'm sorry\nsir", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/irestmycase.mp3", "I rest\nmy case", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/itsagoodone.mp3", "It's a good\none", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/iwillpayyou.mp3", "I will\npay you", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/justwantyoutosuckonmytoes.mp3", "Suck my\ntoes", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/listingofthecraig.mp3", "Listing\nof the\nCraig", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/lookatthatwhiteboy.mp3", "Look at\nwhite boy", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/milliondollarstomounttv.mp3", "Mount TV", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/moneyaintgoingtobeaproblem.mp3", "Money not\na problem", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/moreinformation.mp3", "More\ninformation", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/mutualbenefialrelationship.mp3", "Mutually\nbeneficial\nrelationship", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/mynameisbilly.mp3", "My name\nis Billy", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/naturaltanning.mp3", "Natural\ntanning", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/nowiththeputtingontop.mp3", "No with\npudding on\ntop", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/offerassistance.mp3", "Offer\nassistance", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/okalrighty.mp3", "Ok alrighty", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/oldtelephone.mp3", "Old\ntelephone", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/onlyadumbasscouldgetmad.mp3", "Only a\ndumbass could\nget mad", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/opentodiscussion.mp3", "Open\nto\ndiscussion", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/please.mp3", "Please", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/psycologywhatyougonnado.mp3", "Psycology", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/reallygetintoit.mp3", "Really get\ninto it", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/sawadvertisementincraigslist.mp3", "Ad on\nCraigslist", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/shoobadee.mp3", "Shoo baa dee", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/sixtyoneinches.mp3", "61 inches", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/soundsgreat.mp3", "Sounds\ngreat", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/soyourstupid.mp3", "So your\nstupid", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/specialrequest.mp3", "Special\nrequest", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/sprayingmechanism.mp3", "Spraying\nmechanism", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/spraymore.mp3", "Spray more", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/sticksandstones.mp3", "Sticks\nand\nstones", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/stopbeingadumbass.mp3", "Stop being\na dumbass", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/tanningblacker.mp3", "Tanning\nblacker", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/thatsagriculture.mp3", "That's\nagriculture", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/thatsalliwanted.mp3", "That's all\nI wanted", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/tryingtoeaseyou.mp3", "Trying to\nplease you", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/twopeoplemassage.mp3", "Two people\nmassage", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/wecandothat.mp3", "We can\ndo that", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/whatkindofextras.mp3", "What kind\nof extras?", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/whatwasyourdegreeincollege.mp3", "What was\nyour degree?", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/whatyouhavetooffer.mp3", "What you\nhave to\noffer", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/wonderingforquote.mp3", "Wondering\nfor quote", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/wornturtleneck.mp3", "Turtleneck", 0, 2),
		new SoundBubble("sounds/cuts/hillbilly/wouldyouatleastwatch.mp3", "Would you\nat least\nwatch?", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/youcanhurlealloverme.mp3", "You can\nhurle all\nover me", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/youcansuckleonmytoes.mp3", "Suck my\ntoes", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/youknowsomeweirdpeople.mp3", "You know\nsome weird\npeople", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/youknowwhatimean.mp3", "You know\nwhat I\nmean", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/youliedtome.mp3", "You lied\nto me 2", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/youliedtome2.mp3", "You lied\nto me", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/youlooksogreat.mp3", "You look\nso great", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/youlooksonice.mp3", "You look\nso nice", 1, 2),
		new SoundBubble("sounds/cuts/hillbilly/youreintosomekinkystuff.mp3", "You're into\nsome kinky\nstuff", 2, 2),
		new SoundBubble("sounds/cuts/hillbilly/yousaidyouhadsomeweirdfriends.mp3", "Weird\nfriends", 1, 2)
		
	};
	
	/**
	 * Same layout as the hillbilly table, with paths under sounds/cuts/buklao. Here the fourth
	 * argument differs between entries, from 0.5f up to 8, so its parameter accepts fractional
	 * values. The third argument still follows the line-break count in most entries: "Fix problem"
	 * has no break and passes 0. This array is also reachable as bubbleSounds, so changing an
	 * element through either name changes what both see.
	 */
	public static SoundBubble[] buklaoSounds = {
			new SoundBubble("sounds/cuts/buklao/ahahah.mp3", "Ahhh", 0, 1),
			new SoundBubble("sounds/cuts/buklao/areyouretartedorsomething.mp3", "Are you\nretarded?", 1, 1),
			new SoundBubble("sounds/cuts/buklao/bigmetalstick.mp3", "Big metal\nstick", 1, 2),
			new SoundBubble("sounds/cuts/buklao/canicomegetrefunding.mp3", "Can I get\nrefund?", 1, 5),
			new SoundBubble("sounds/cuts/buklao/canihaveoneorderofballsacknoodle.mp3", "Ballsack\nNoodle", 1, 1),
			new SoundBubble("sounds/cuts/buklao/canimaketheorder.mp3", "Can I\nmake order?", 1, 6),
			new SoundBubble("sounds/cuts/buklao/canitalktomotherassholewhohangup.mp3", "Talk to\nasshole!", 1, 8),
			new SoundBubble("sounds/cuts/buklao/chicken.mp3", "Chicken", 0, 2),
			new SoundBubble("sounds/cuts/buklao/discountonsoda.mp3", "Discount\non soda", 1, 1),
			new SoundBubble("sounds/cuts/buklao/dontcallmestupidjustasking.mp3", "Don't call\nme stupid", 1, 2),
			new SoundBubble("sounds/cuts/buklao/dopeoplesharetheballsack.mp3", "Share\nballsack", 1, 2),
			new SoundBubble("sounds/cuts/buklao/doyouhavebigcocktodrink.mp3", "Big cock\nto drink", 1, 5),
			new SoundBubble("sounds/cuts/buklao/doyouhavechickyoming.mp3", "Chick\nYoming", 1, 2),
			new SoundBubble("sounds/cuts/buklao/doyouhavetheum.mp3", "Do you\nhave...", 1, 2),
			new SoundBubble("sounds/cuts/buklao/fixproblem.mp3", "Fix problem", 0, 3),
			new SoundBubble("sounds/cuts/buklao/fuckwithbucklao.mp3", "F*ck\nBuk Lao", 1, 1),
			new SoundBubble("sounds/cuts/buklao/fuckyoubigboy.mp3", "F*ck you\nbig boy", 1, 3),
			new SoundBubble("sounds/cuts/buklao/getsomethingforfamily.mp3", "Get\nsomething\nfor family", 2, 2),
			new SoundBubble("sounds/cuts/buklao/giveforfiftycentibuyfive.mp3", "50 cent\nsoda", 1, 2),
			new SoundBubble("sounds/cuts/buklao/givetome.mp3", "Give to me", 0, 1),
			new SoundBubble("sounds/cuts/buklao/gunshots.mp3", "Gunshots", 0, 2),
			new SoundBubble("sounds/cuts/buklao/hehanguponme.mp3", "He hang up\non me", 1, 2),
			new SoundBubble("sounds/cuts/buklao/hello.mp3", "Hello", 0, 1),
			new SoundBubble("sounds/cuts/buklao/hellohowyoudoingtoday.mp3", "Hello how\nyou doing?", 1, 2),
			new SoundBubble("sounds/cuts/buklao/hellospeakchinese.mp3", "Hello speak\nChinese", 1, 2),
			new SoundBubble("sounds/cuts/buklao/hogwho.mp3", "Hog who?", 0, 2),
			new SoundBubble("sounds/cuts/buklao/howmanytimes.mp3", "How many\ntimes?", 1, 2),
			new SoundBubble("sounds/cuts/buklao/howmuchmoney.mp3", "How much\nmoney? 2", 1, 4),
			new SoundBubble("sounds/cuts/buklao/howmuchmoney2.mp3", "How much\nmoney?", 1, 4),
			new SoundBubble("sounds/cuts/buklao/howyoudoing.mp3", "How you\ndoing?", 1, 3),
			new SoundBubble("sounds/cuts/buklao/iamaguy.mp3", "I am\na guy", 1, 1),
			new SoundBubble("sounds/cuts/buklao/icannotgetchannel.mp3", "I cannot\nget channel", 1, 6),
			new SoundBubble("sounds/cuts/buklao/icometogetfoodcomplaint.mp3", "Food\ncomplaint", 1, 2),
			new SoundBubble("sounds/cuts/buklao/ihateyou.mp3", "I hate you", 0, 1),
			new SoundBubble("sounds/cuts/buklao/ihaveproblem.mp3", "I have\nproblem", 1, 1),
			new SoundBubble("sounds/cuts/buklao/ihavetoworkveryhard.mp3", "Work very\nhard", 1, 3),
			new SoundBubble("sounds/cuts/buklao/ikillyourightnow.mp3", "I kill you\nright now", 1, 1),
			new SoundBubble("sounds/cuts/buklao/ilivedownstreet.mp3", "I live down\nthe street", 1, 1),
			new SoundBubble("sounds/cuts/buklao/installsatellite.mp3", "Install\nsatellite", 1, 1),
			new SoundBubble("sounds/cuts/buklao/isitdelicious.mp3", "Is it\ndelicious?", 1, 3),
			new SoundBubble("sounds/cuts/buklao/isyourfavorite.mp3", "Is your\nfavorite?", 1, 4),
			new SoundBubble("sounds/cuts/buklao/iwantmybusinessyourbusiness.mp3", "My business\nyour business", 1, 1),
			new SoundBubble("sounds/cuts/buklao/justwanttelevision.mp3", "Just want\ntelevision", 1, 4),
			new SoundBubble("sounds/cuts/buklao/kissoncheek.mp3", "Kiss on\ncheek", 1, 2),
			new SoundBubble("sounds/cuts/buklao/knockondoor.mp3", "Knock on\ndoor", 1, 2),
			new SoundBubble("sounds/cuts/buklao/letsdotwo.mp3", "Let's do two", 0, 2),
			new SoundBubble("sounds/cuts/buklao/likeuhfucksomebody.mp3", "Fuck\nsomebody", 1, 3),
			new SoundBubble("sounds/cuts/buklao/listenmotherasshole.mp3", "Listen\nmother\nasshole", 2, 2),
			new SoundBubble("sounds/cuts/buklao/lookbigboy.mp3", "Look big boy", 0, 1),
			new SoundBubble("sounds/cuts/buklao/mothafuckingguy.mp3", "Mother\nfucking\nguy", 2, 0.5f),
			new SoundBubble("sounds/cuts/buklao/mynamebuk.mp3", "My name\nBuk Lao", 1, 1),
			new SoundBubble("sounds/cuts/buklao/nobigorder.mp3", "No big order", 0, 1),
			new SoundBubble("sounds/cuts/buklao/nobullshit.mp3", "No bullshit", 0, 2),
			new SoundBubble("sounds/cuts/buklao/nowihereyouverygoodone.mp3", "Very good\none", 1, 1),
			new SoundBubble("sounds/cuts/buklao/noyoufuckyourwholemother.mp3", "Fuck your\nwhole mother", 1, 1),
			new SoundBubble("sounds/cuts/buklao/okok.mp3", "Ok ok", 0, 1),
			new SoundBubble("sounds/cuts/buklao/oneonone.mp3", "One on one", 0, 1),
			new SoundBubble("sounds/cuts/buklao/onepersonperballsack.mp3", "One person\nper ballsack", 1, 1),
			new SoundBubble("sounds/cuts/buklao/onesizefitall.mp3", "One size\nfit all", 1, 1),
			new SoundBubble("sounds/cuts/buklao/orangechicken.mp3", "Orange\nchicken 2", 1, 0.5f),
			new SoundBubble("sounds/cuts/buklao/orderoforangechicken.mp3", "Orange\nchicken", 1, 2),
			new SoundBubble("sounds/cuts/buklao/poopooplatter.mp3", "Poo poo\nplatter", 1, 2),
			new SoundBubble("sounds/cuts/buklao/problemwithfoodexperience.mp3", "Problem with\nfood", 1, 2),
			new SoundBubble("sounds/cuts/buklao/randomsound.mp3", "Random\nsound", 1, 2),
			new SoundBubble("sounds/cuts/buklao/shit.mp3", "Shit", 0, 2),
			new SoundBubble("sounds/cuts/buklao/slowmotion.mp3", "Slow motion", 0, 1),
			new SoundBubble("sounds/cuts/buklao/soupbebetter.mp3", "Soup be\nbetter", 1, 4),
			new SoundBubble("sounds/cuts/buklao/soyouhavesocockright.mp3", "So you have", 0, 3),
			new SoundBubble("sounds/cuts/buklao/takeachillpill.mp3", "Take\nchill pill", 1, 1),
			new SoundBubble("sounds/cuts/buklao/takedownantenna.mp3", "Take down\nantenna", 1, 1),
			new SoundBubble("sounds/cuts/buklao/thenoodlegoodone.mp3", "The noodle\ngood", 1, 1),
			new SoundBubble("sounds/cuts/buklao/theshitordertoday.mp3", "Shit order\ntoday", 1, 0.5f),
			new SoundBubble("sounds/cuts/buklao/theuhh.mp3", "The uhh", 0, 1),
			new SoundBubble("sounds/cuts/buklao/tooexcited.mp3", "Too excited", 0, 3),
			new SoundBubble("sounds/cuts/buklao/toomuchmoney.mp3", "Too much\nmoney", 1, 2),
			new SoundBubble("sounds/cuts/buklao/tryingtothink.mp3", "Trying to\nthink", 1, 2),
			new SoundBubble("sounds/cuts/buklao/twochopsticks.mp3", "Two\nchop sticks", 1, 2),
			new SoundBubble("sounds/cuts/buklao/uhhello.mp3", "Uhh hello", 0, 1),
			new SoundBubble("sounds/cuts/buklao/wantfoodtoday.mp3", "Food today", 0, 1),
			new SoundBubble("sounds/cuts/buklao/webuytwelvefortwofifty.mp3", "Twelve for\ntwo-fifty", 1, 1),
			new SoundBubble("sounds/cuts/buklao/weneedliquidright.mp3", "We need\nliquid", 1, 2),
			new SoundBubble("sounds/cuts/buklao/what.mp3", "What?", 0, 7),
			new SoundBubble("sounds/cuts/buklao/whataboutkneegrownoodle.mp3", "Knee-grow\nnoodle", 1, 1),
			new SoundBubble("sounds/cuts/buklao/whatdoyouhavetodrink.mp3", "What to\ndrink?", 1, 2),
			new SoundBubble("sounds/cuts/buklao/whatdoyousay.mp3", "What you\nsay?", 1, 3),
			new SoundBubble("sounds/cuts/buklao/whatikillyou.mp3", "What I\nkill you", 1, 5),
			new SoundBubble("sounds/cuts/buklao/whatisgoingon.mp3", "What is\ngoing on?", 1, 3),
			new SoundBubble("sounds/cuts/buklao/whatthehell.mp3", "What the\nhell? 2", 1, 1),
			new SoundBubble("sounds/cuts/buklao/whatthehellyousaytome.mp3", "What the\nhell?", 1, 3),
			new SoundBubble("sounds/cuts/buklao/whyhangup.mp3", "Why hang\nup?", 1, 2)
			
	};
	
	/**
	 * Same layout again, with paths under sounds/cuts/rakesh, and every entry passes 2 as the
	 * fourth argument. A trailing number on labels such as "Oahhh 2" or "Right 2" keeps clips with
	 * the same words distinct from each other. Entries stay in file-name order, so positions
	 * depend on that ordering.
	 */
	public static SoundBubble[] rakeshSounds = {
		new SoundBubble("sounds/cuts/rakesh/alotofdifferencesingoat.mp3", "Difference\nin goat", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/berthadonttalktomelikethat.mp3", "Don't talk\nto me\nlike that", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/bigorsmallcucumber.mp3", "Big or small\ncucumber", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/butyouarenotstupid.mp3", "You are\nnot stupid", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/canitalktosomebody.mp3", "Can I\ntalk to\nsomebody?", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/canitalktosomebodycompetent.mp3", "Can I talk\nto somebody\ncompetent", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/canwedothat.mp3", "Can we\ndo that?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/canyousaywithmeoohhh.mp3", "Say with me\nohhhh", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/canyoutellme.mp3", "Can you\ntell me?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/dont.mp3", "Dont", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/dontbedifficultwithme.mp3", "Don't be\ndifficult\nwith me", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/dontdoit.mp3", "Don't do it", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/dontmakeexcuses.mp3", "Don't make\nexcuses", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/dontmakegoatmad.mp3", "Don't make\ngoat mad", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/dontsaystupidbullshit.mp3", "Don't say\nstupid\nbullshit", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/doyouexperiencegoatmilking.mp3", "Goat milking\nexperience", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/doyouknowhowtopullthetit.mp3", "How to pull\nthe tit?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/extrawho.mp3", "Extra who?", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/fucktoyou.mp3", "Fuck to you", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/fucktoyourface.mp3", "Fuck to\nyour face", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/goaheadletitout.mp3", "Let it out", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/goatmilk.mp3", "Goat milk", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/gotoffonwrongfoot.mp3", "Got off on\nwrong foot", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/hello.mp3", "Hello", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/hellojobinterview.mp3", "Hello\nJob\nInterview", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/hellomyfriend.mp3", "Hello my\nfriend", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/hemakegoodmilkforme.mp3", "Good milk\nfor me", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/hotdognotgood.mp3", "Hot dog\nnot good", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/howyoumilk.mp3", "How you\nmilk?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/huntingsville.mp3", "Huntingsville", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/ibelievestupidladyhangup.mp3", "Stupid lady\nhangup", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/ibelievewegotdisconnected.mp3", "We got\ndisconnect", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/ibuyhotdogyesterday.mp3", "I buy\nhot dog\nyesterday", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/idontwantyoutomakemysandwich.mp3", "Don't make my\nsandwich", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/ifihavetoteachyou.mp3", "If I have\nto teach you", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/imgoingtocomegivekiss.mp3", "Give you\nkiss", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/itcantbethathard.mp3", "Can't be\nthat hard", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/ithrowupeverywhere.mp3", "I throw up\neverywhere", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/iwilldobadthings.mp3", "I will do\nbad things", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/iwillfuckonfromtheback.mp3", "I will fuck\nyou from\nthe back", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/iwilltakebothofyouatatime.mp3", "Both of you\nat same time", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/maybe.mp3", "Maybe", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/metoonowtelephonegood.mp3", "Now\ntelephone\ngood", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/motherbitchdefinition.mp3", "Motherbitch", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/motheryucker.mp3", "Motheryucker", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/myfriendiamnothigh.mp3", "I am not\nhigh", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/nameofrudelady.mp3", "Name of\nrude lady?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/no.mp3", "No", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/noicannot.mp3", "No I cannot", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/notgood.mp3", "Not good", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/nothing.mp3", "Nothing", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/oahhh.mp3", "Oahhh 3", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/oahhh2.mp3", "Oahhh 2", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/oahhh3.mp3", "Oahhh", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/poopshootdiarreah.mp3", "Poop shoot\ndiarrhea", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/pullingthetitjack.mp3", "Pulling tit\njack", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/rakesh.mp3", "Rakesh", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/right.mp3", "Right 2", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/right2.mp3", "Right", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/sawadvertisementoncraigslist.mp3", "Saw ad on\nCraigslist", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/smackyouinthefacewithcucumber.mp3", "Smack in\nface with\ncucumber", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/somebodynotwearingloves.mp3", "Not wearing\ngloves", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/takeyououtondate.mp3", "Take you out\non date", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/takeyoutobuffet.mp3", "Take you to\nbuffet", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/thatisnotnice.mp3", "That is\nnotnice", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/thatsmyrent.mp3", "That's my\nrent", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/thedaytime.mp3", "The daytime", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/threedollarmaybe.mp3", "Three\ndollars\nmaybe", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/titpullingballsack.mp3", "Tit pulling\nballsack", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/titright.mp3", "Tit, right?", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/two.mp3", "Two", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/verykinky.mp3", "Very kinky", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/what.mp3", "What?", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/whatamidoright.mp3", "What am I\ndo right?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/whatdoyouthinkaboutthat.mp3", "What you\nthink about\nthat?", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/whathappenedyouhangup.mp3", "You hangup?", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/whatismanagersphonenumber.mp3", "Manager's\nphone\nnumber?", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/whydoyouhanguponme.mp3", "Why you\nhangup?", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/woabla.mp3", "Woabala", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/yessirihavegotmilk.mp3", "I got milk", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/youarebeingmotherbitch.mp3", "Motherbitch", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/youaremotherugly.mp3", "Mother ugly", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/youcantalkrightyourenotstupid.mp3", "You are not\nstupid", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/youhavetodootherthingstoo.mp3", "Do other\nthings too", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/youhavetomassagethetitverynice.mp3", "Massage the\ntit very\nnice", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/youknowwhatyouwantingtodo.mp3", "You know\nwhat you\nwanting to do", 2, 2),
		new SoundBubble("sounds/cuts/rakesh/youmustpleasethegoatright.mp3", "Please goat\nright", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/youpullthetityourself.mp3", "Pull tit\nyourself", 1, 2),
		new SoundBubble("sounds/cuts/rakesh/youstopit.mp3", "Stop it", 0, 2),
		new SoundBubble("sounds/cuts/rakesh/youthinkitsfunny.mp3", "You think\nit's funny?", 1, 2)
	};
	
	/**
	 * Same layout, with paths under sounds/cuts/tyrone, and every entry passes 2 as the fourth
	 * argument. These are plain string literals inside a static initializer, so the compiler
	 * cannot catch a mistyped path or a file left out of the assets folder. Such a problem shows
	 * up only at run time, when the path is used. The array is public and mutable, so any caller
	 * can replace an element or reassign the field.
	 */
	public static SoundBubble[] tyroneSounds = {
		new SoundBubble("sounds/cuts/tyrone/ainttryingtoplaygames.mp3","Ain't trying\nto play\ngames", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/areyougoingtotalk.mp3","Are you\ngoing to\ntalk?", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/askcoworkers.mp3","Ask\nco-workers", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/beentogether.mp3","Been\ntogether", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/boytakeadumponyou.mp3","Dump on you", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/callingtoseeifyoucanhelpmeout.mp3","Help me out?", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/canispeakwithshantee.mp3","Can I speak\nwith Shante?", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/canwestopplayinggames.mp3","Can we\nstop playing\ngames?", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/canyoassdown.mp3","Calm yo\nass down", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/chillwithitdog.mp3","Chill with\nit dog", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/conditionprettygood.mp3","Condition\npretty\ngood", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/coolcool.mp3","Cool cool", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/damn.mp3","Damn", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/doforme.mp3","Do for me", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/dothead.mp3","Dothead", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/embraceyou.mp3","Embrace\nyou", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/firstprogrammertogetoutofhood.mp3","First\nprogrammer", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/fromyourhouse.mp3","From your\nhouse", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/ha.mp3","Ha", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/halfprice.mp3","Half price", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/hello.mp3","Hello 3", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/hello2.mp3","Hello 2", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/hello3.mp3","Hello", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/holdonigottotellyousomething.mp3","Got to\ntell you\nsomething", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/hugitout.mp3","Hug it out", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/iainttryingtogoback.mp3","Ain't trying\nto go back", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/ididntsaynothingmean.mp3","Didn't say\nnothing\nmean", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/ifeelyou.mp3","I fell you", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/imalright.mp3","Im alright", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/iminmycarrightnowwhereyouat.mp3","In my car\nright now", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/imsorryaboutthat.mp3","Sorry\nabout\nthat", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/imsorryok.mp3","I'm sorry,\nok?", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/ithinkwegotalittleproblem.mp3","A little\nproblem", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/itwasonbusinesscard.mp3","It was on\nbusiness\ncard", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/iwanttopickitup.mp3","Pick it up", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/justplayingwithyou.mp3","Just playing\nwith you", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/killit.mp3","Kill it", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/kissmyass.mp3","Kiss my ass", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/letmehearyousayit.mp3","Let me hear\nyou say it", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/listenandpause.mp3","Listen\nand\npause", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/lockmeout.mp3","Lock me out", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/lowkey.mp3","Low key", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/madaffection.mp3","Mad\naffection", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/manuptoit.mp3","Man up to it", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/myapologiesandcondolences.mp3","Apologies\nand\ncondolences", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/mybad.mp3","My bad", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/nono.mp3","No no", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/not.mp3","Not", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/numberonbusinesscard.mp3","Number on\nbusiness\ncard", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/ohh.mp3","Ohh", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/ohthisisjo.mp3","Ohh this\nis Joe", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/oneonone.mp3","One on one", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/passmygirlthephone.mp3","Pass my girl\nthe phone", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/passthephonesoicantalk.mp3","Pass the\nphone", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/pinkyswear.mp3","Pinky swear", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/poresofskin.mp3","Pores of\nskin", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/pornography.mp3","Porn", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/programming.mp3","Programming", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/promiseme.mp3","Promise me", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/racistassbitch.mp3","Racist ass\nbitch", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/retinamacbook.mp3","Retina\nMacBook", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/shetoldmeaboutyou.mp3","She told me\nabout you", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/sonplayingxbox.mp3","Son playing\nXbox", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/speakwithjames.mp3","Speak with\nme James", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/stopbeingalittlebitch.mp3","Stop being\nlittle bitch", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/takeyououtforbeer.mp3","Take you out\nfor beer", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/thanksbooboo.mp3","Thanks\nboo boo", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/thisistyrone.mp3","Tyrone", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/timesweretough.mp3","Times were\ntough", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/tookhertobuffet.mp3","Took her to\nbuffet", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/twowrongsdontmakearight.mp3","Two wrongs\ndont make\na right", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/uhyeah.mp3","Uhh yeah", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/undercovershit.mp3","Undercover\nshit", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/wecandothat.mp3","We can\ndo that", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/weknoweachother.mp3","We know\neach other", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/werefriends.mp3","We're\nfriends", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/what.mp3","What?", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/whatsthepassword.mp3","What's the\npassword?", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/whereyouat.mp3","Where you\nat?", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/whoisthisindividual.mp3","Who is this\nindividual", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/whyonlietome.mp3","Why lie\nto me?", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/whyyouhitmewithquestions.mp3","Why you hit\nme with\nquestions?", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/wowwow.mp3","Wowow", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/yeah.mp3","Yeah 2", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/yeah2.mp3","Yeah", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/youbefuckingwithmygirl.mp3","Fucking\nwith my\ngirl", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/youcantbesayingthatstuff.mp3","Can't be\nsaying that\nstuff", 2, 2),
		new SoundBubble("sounds/cuts/tyrone/yougottacatchmefirst.mp3","Catch me\nfirst", 0, 2),
		new SoundBubble("sounds/cuts/tyrone/youplayingdumb.mp3","You playing\ndumb", 1, 2),
		new SoundBubble("sounds/cuts/tyrone/youtakeher.mp3","You take\nher", 1, 2)
	};
	
	
	/**
	 * Copies the reference, not the array, so bubbleSounds and buklaoSounds stay one object until
	 * bubbleSounds is reassigned. Assigning it another table, such as rakeshSounds, changes the
	 * set for every reader of this field. Java runs static initializers from top to bottom, so
	 * this line must stay below buklaoSounds. Placed above it, bubbleSounds would pick up null.
	 */
	public static SoundBubble[] bubbleSounds = buklaoSounds;

	
}
