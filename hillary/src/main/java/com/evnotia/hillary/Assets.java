/*
 * Static holder for the shared font, background music and click sound, plus the catalogue of sound
 * clips. load creates the font and audio and must run before those fields are read, since they
 * start null. bubbleSounds is built when the class initializes and holds only constructor data: a
 * path under sounds/cuts, a caption, a count and a length. loadTexture and playSound are small
 * helpers other code calls.
 */
package com.evnotia.hillary;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evnotia.hillary.gameobjects.SoundBubble;

public class Assets {
	/**
	 * Null until load runs.
	 */
	public static BitmapFont font;
	public static Sound clickSound;
	/**
	 * After load, this music loops at half volume; starting playback is left to callers.
	 */
	public static Music music;

	/**
	 * Each call makes a new Texture from an internal asset path, so two calls for the same file
	 * give two separate copies, and the caller must dispose each one.
	 */
	public static Texture loadTexture (String file) {
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Each call builds new objects and assigns them to the fields.
	 */
	public static void load() {
		// The .fnt descriptor and its page image are both read as internal assets, and false means
		// the glyphs are not flipped on the y axis.
		font = new BitmapFont(Gdx.files.internal("font.fnt"),Gdx.files.internal("font.png"), false);
    	// libGDX Music streams its file instead of decoding it fully into memory as a Sound does,
    	// which suits a long theme.
    	music =  Gdx.audio.newMusic(Gdx.files.internal("sounds/theme.mp3"));
    	
    	// Looping and volume are set here so callers only need to call play.
    	music.setLooping(true);
    	// libGDX volume runs from 0 to 1, so 0.5 is half volume.
    	music.setVolume(0.5f);
    	// A short effect loaded in full as a Sound, so it can be replayed quickly.
    	clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/click.mp3"));
	}
	/**
	 * Plays at full volume (1f) and discards the id that Sound.play returns. A null sound throws,
	 * so clickSound may be passed only after load has run.
	 */
	public static void playSound(Sound sound) {
		sound.play(1f);
	}
	
	/**
	 * In every entry the third argument equals the number of line breaks in the caption, for
	 * example 2 for "Issue\nafter\nissue" and 0 for "And". The fourth argument runs from 0.5 to 8.
	 * The two must stay in step with the caption when an entry is edited. Captions end in " 2" or
	 * " 3" where clips would otherwise share a caption.
	 */
	public static SoundBubble[] bubbleSounds = {
		new SoundBubble("sounds/cuts/and.mp3","And", 0,1f),
		new SoundBubble("sounds/cuts/andibelieve.mp3","And I\nbelieve", 1,1f),
		new SoundBubble("sounds/cuts/andonissue.mp3","Issue\nafter\nissue", 2,2f),
		new SoundBubble("sounds/cuts/areonfrontline.mp3","Front line", 0,5f),
		new SoundBubble("sounds/cuts/asyourpresident.mp3","As your\npresident", 1,1f),
		new SoundBubble("sounds/cuts/canthisperson.mp3","Can this\nperson?", 1,6f),
		new SoundBubble("sounds/cuts/canthisperson2.mp3","Can this\nperson? 2", 1,8f),
		new SoundBubble("sounds/cuts/canthisperson3.mp3","Can this\nperson? 3", 1,2f),
		new SoundBubble("sounds/cuts/champion.mp3","Champion", 0,1f),
		new SoundBubble("sounds/cuts/climatechangeisahoax.mp3","Climate\nchange", 1,2f),
		new SoundBubble("sounds/cuts/creatingmoregoodjobs.mp3","Creating\nmore jobs", 1,2f),
		new SoundBubble("sounds/cuts/criminaljusticereform.mp3","Criminal\njustice\nreform", 2,5f),
		new SoundBubble("sounds/cuts/dealmein.mp3","Deal me in", 0,2f),
		new SoundBubble("sounds/cuts/destroytherefinancial.mp3","Destroy\nfinancial\nfutures", 2,2f),
		new SoundBubble("sounds/cuts/donaldisfraud.mp3","Donald\nis a\nfraud", 2,3f),
		new SoundBubble("sounds/cuts/donaldtrump.mp3","Donald\nTrump", 1,1f),
		new SoundBubble("sounds/cuts/donaldtrumphasdisqualified.mp3","Trump\ndisqualified", 1,3f),
		new SoundBubble("sounds/cuts/energyandcharisma.mp3","Energy\nand\ncharisma", 2,2f),
		new SoundBubble("sounds/cuts/everydaywelearn.mp3","Every day\nwe learn", 1,2f),
		new SoundBubble("sounds/cuts/finally.mp3","Finally", 0,1f),
		new SoundBubble("sounds/cuts/fraud.mp3","Fraud", 0,2f),
		new SoundBubble("sounds/cuts/greateconomicopportunity.mp3","Great\neconomic\nopportunity", 2,2f),
		new SoundBubble("sounds/cuts/haveyounoticed.mp3","Have you\nnoticed that", 1,1f),
		new SoundBubble("sounds/cuts/hehasadvocatedtorture.mp3","Advocated\ntorture", 1,2f),
		new SoundBubble("sounds/cuts/hehaspraisednorthkoria.mp3","Raised\ndictator", 1,2f),
		new SoundBubble("sounds/cuts/heistryingtoscam.mp3","Scam\nAmerica", 1,2f),
		new SoundBubble("sounds/cuts/hesalsoveryspecial.mp3","Very special\nperson", 1,2f),
		new SoundBubble("sounds/cuts/hewantstobanmuslims.mp3","Ban Muslims", 0,4f),
		new SoundBubble("sounds/cuts/highqualitychildcare.mp3","Quality\nchildcare", 1,4f),
		new SoundBubble("sounds/cuts/howwecanhavemorepeace.mp3","More peace", 0,3f),
		new SoundBubble("sounds/cuts/iamgoingtoattack.mp3","I am going\nto attack", 1,1f),
		new SoundBubble("sounds/cuts/iamhonored.mp3","I am\nhonored", 1,6f),
		new SoundBubble("sounds/cuts/idontthink.mp3","Doesn't\nget\nbetter", 2,2f),
		new SoundBubble("sounds/cuts/igottatellyou.mp3","I gotta\ntell you", 1,1f),
		new SoundBubble("sounds/cuts/ihavetried.mp3","I have tried", 0,1f),
		new SoundBubble("sounds/cuts/iknowhowhard.mp3","Hard\ndecisions", 1,3f),
		new SoundBubble("sounds/cuts/iknowwecandoit.mp3","We can\ndo it!", 1,1f),
		new SoundBubble("sounds/cuts/iknowwecoulddothis.mp3","We can\ndo it! 2", 1,1f),
		new SoundBubble("sounds/cuts/ilovesayingthat.mp3","I love\nsaying that", 1,1f),
		new SoundBubble("sounds/cuts/imgoingtodefend.mp3","Defend\nObama", 1,3f),
		new SoundBubble("sounds/cuts/incomeswentup.mp3","Incomes\nwent up", 1,4f),
		new SoundBubble("sounds/cuts/itellyou.mp3","I tell you", 0,1f),
		new SoundBubble("sounds/cuts/itsjustanotherexample.mp3","Another\nexample", 1,4f),
		new SoundBubble("sounds/cuts/itsyourissue.mp3","Your issue", 0,2f),
		new SoundBubble("sounds/cuts/iwanttomakecollegefree.mp3","College\nfree!", 1,2f),
		new SoundBubble("sounds/cuts/jerseygiants.mp3","Jersey\ngiants!", 1,2f),
		new SoundBubble("sounds/cuts/liftinguptheincome.mp3","Lifting up\nincomes", 1,3f),
		new SoundBubble("sounds/cuts/makingtheproducts.mp3","Products\nof the\nfuture", 2,2f),
		new SoundBubble("sounds/cuts/mentalhealth.mp3","Mental\nhealth", 1,1f),
		new SoundBubble("sounds/cuts/more.mp3","More", 0,0.5f),
		new SoundBubble("sounds/cuts/muchharder.mp3","Much harder", 0,1f),
		new SoundBubble("sounds/cuts/mydearfriend.mp3","My dear\nfriend", 1,1f),
		new SoundBubble("sounds/cuts/newjerseymoresolar.mp3","More solar\npower", 1,2f),
		new SoundBubble("sounds/cuts/onceandforall.mp3","Once and\nfor all", 1,1f),
		new SoundBubble("sounds/cuts/numberone.mp3","Number 1", 0,1f),
		new SoundBubble("sounds/cuts/numbertwo.mp3","Number 2", 0,1f),
		new SoundBubble("sounds/cuts/numberthree.mp3","Number 3", 0,1f),
		new SoundBubble("sounds/cuts/parexcellance.mp3","Par\nexcellence", 1,1f),
		new SoundBubble("sounds/cuts/putpeopletowork.mp3","Put people\nto work", 1,1f),
		new SoundBubble("sounds/cuts/so.mp3","So", 0,0.5f),
		new SoundBubble("sounds/cuts/soexcited.mp3","So excited!", 0,2f),
		new SoundBubble("sounds/cuts/stillnothappening.mp3","Still not\nhappening", 1,2f),
		new SoundBubble("sounds/cuts/thankyouall.mp3","Thank you\nall!", 1,2f),
		new SoundBubble("sounds/cuts/thankyousomuch.mp3","Thank you\nall! 2", 1,2f),
		new SoundBubble("sounds/cuts/thepressshamedhim.mp3","Press\nshamed\nTrump", 2,2f),
		new SoundBubble("sounds/cuts/thesunshinestate.mp3","Sunshine\nState", 1,1f),
		new SoundBubble("sounds/cuts/thiselectionwilldetermine.mp3","Direction\ncountry\nheads in", 2,4f),
		new SoundBubble("sounds/cuts/thisisafamilyissue.mp3","Family issue", 0,3f),
		new SoundBubble("sounds/cuts/thisisdangerous.mp3","Dangerous", 0,1f),
		new SoundBubble("sounds/cuts/thisiswrong.mp3","Wrong", 0,1f),
		new SoundBubble("sounds/cuts/thomasjefferson.mp3","Thomas\nJefferson", 1,1f),
		new SoundBubble("sounds/cuts/trump.mp3","Trump", 0,0.5f),
		new SoundBubble("sounds/cuts/trumpuniversity.mp3","Trump\nUniversity", 1,1f),
		new SoundBubble("sounds/cuts/wearegoingtogoafter.mp3","High\ncost of\nchildcare", 2,3f),
		new SoundBubble("sounds/cuts/wearegoingtohelpyoupaydebt.mp3","Help pay\ndebt", 1,2f),
		new SoundBubble("sounds/cuts/wegottobringbinladen.mp3","Bin Laden\nto justice", 1,2f),
		new SoundBubble("sounds/cuts/wegottogetoutofdenial.mp3","Out\nof\ndenial", 2,2f),
		new SoundBubble("sounds/cuts/weknowitsreal.mp3","We know\nit's real", 1,1f),
		new SoundBubble("sounds/cuts/weknowwehavetoact.mp3","We have\nto act", 1,1f),
		new SoundBubble("sounds/cuts/well.mp3","Well", 0,1f),
		new SoundBubble("sounds/cuts/weneedmorechance.mp3","Second\nchance\nprograms", 2,2f),
		new SoundBubble("sounds/cuts/weseesomeoneunfit.mp3","Unfit for\nPresident", 1,7f),
		new SoundBubble("sounds/cuts/weshould.mp3","We should", 0,1f),
		new SoundBubble("sounds/cuts/wevegottoraiseit.mp3","We gotta\nraise it", 1,2f),
		new SoundBubble("sounds/cuts/wewanttobringadvanced.mp3","Advanced\nfactories", 1,3f),
		new SoundBubble("sounds/cuts/wewanttocombatclimate.mp3","Combat\nclimate\nchange", 2,5f),
		new SoundBubble("sounds/cuts/womengetequalpay.mp3","Equal pay", 0,3f),
		new SoundBubble("sounds/cuts/youcantmakethisup.mp3","You can't\nmake this up", 1,1f),
		new SoundBubble("sounds/cuts/youhavebraggingrights.mp3","Bragging\nrights", 1,3f),
		new SoundBubble("sounds/cuts/youngpeopleshouldntbegoingtojail.mp3","Young\npeople", 1,2f)
	};
}
