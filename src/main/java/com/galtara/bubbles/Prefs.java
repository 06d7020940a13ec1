/*
 * Static accessors over one preferences object that getPrefs opens on first use, under the name
 * AppServices supplies, and reuses afterwards. Each getter passes a fixed key and a second
 * argument. getPuzzleLost builds its key from a number, the enum getters turn a stored number into
 * a constant, and getDate parses stored text. The setters write one key and then call flush().
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.galtara.bubbles.game.GameSettings;
import com.galtara.bubbles.services.AppServices;
import com.galtara.bubbles.services.ErrorReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Prefs {

	private static Preferences _prefs;

	public static int getPuzzleLost(int scoreLimit) {
		// Each limit gets its own key: for example, a scoreLimit of 3 reads "PUZZLE_LOST3".
		return getPrefs().b("PUZZLE_LOST" + scoreLimit, 0);
	}
	
	public static Preferences getPrefs() {
		// The name is read from AppServices only on this first call, so a later change to that
		// name does not switch stores.
		if (_prefs == null) {
			_prefs = Gdx.a.a(AppServices.getPreferencesName());
		}
		return _prefs;
	}

	public static void setSound(final Boolean v) {
		getPrefs().a("SOUND", v);
		// Both setters call flush() right after their single write, so callers need no separate
		// flush.
		flush();
	}

	public static void setPlayOrder(final String v) {
		getPrefs().a("PLAY_ORDER", v);
		flush();
	}

	public static void flush() {
		getPrefs().a();
	}

	public static String getAppVersion() {
		return getPrefs().b("APP_VERSION", "");
	}

	public static long getMainMenuCounter() {
		return getPrefs().e("MAINMENU_COUNTER");
	}

	public static boolean isClassicCrosshairOn() {
		// The second argument is the negation of GameConfig.CLASSIC_CROSSHAIR_DEFAULT_OFF, which
		// is false while that flag is true.
		return getPrefs().b("CLASSIC_CROSSHAIR_ON", !GameConfig.CLASSIC_CROSSHAIR_DEFAULT_OFF);
	}

	public static boolean isShowAds() {
		return getPrefs().b("SHOW_ADS", true);
	}

	public static boolean isSound() {
		return getPrefs().b("SOUND", true);
	}

	public static boolean isColorBlind() {
		return getPrefs().b("COLOR_BLIND", false);
	}

	public static GameSettings.BubbleSize getBubbleSize() {
		int ordinal = GameSettings.BubbleSize.LARGE.ordinal();
		// The stored number indexes values() directly, so reordering or inserting BubbleSize
		// constants changes which size an existing stored number means. The same holds for
		// Difficulty below.
		return GameSettings.BubbleSize.values()[getPrefs().b("BUBBLE_SIZE", ordinal)];
	}

	public static GameSettings.Difficulty getDifficulty() {
		int ordinal = GameSettings.Difficulty.EASY.ordinal();
		return GameSettings.Difficulty.values()[getPrefs().b("DIFFICULTY", ordinal)];
	}

	public static String getPlayOrder() {
		return getPrefs().b("PLAY_ORDER", "");
	}

	/**
	 * Stored date; today if none is stored or it cannot be parsed.
	 */
	public static Date getDate() {
		Date d;
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			// Today's date, in the same pattern, is the second argument. Parsing it back gives
			// today at the start of the day, while the catch branch below gives the current time.
			String defValue = dateFormat.format(new Date());
			String s = getPrefs().b("DATE", defValue);
			d = dateFormat.parse(s);
		} catch (ParseException e) {
			ErrorReporter.report(e);
			d = new Date();
		}
		return d;
	}

	public static boolean isRated() {
		return getPrefs().b("RATED", false);

	}

	public static int getSessionCount() {
		return getPrefs().b("SESSION_COUNT", 0);
	}
}
