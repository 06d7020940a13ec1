/*
 * Exercises Prefs against a launched activity. It checks that values written through Prefs land in
 * the SharedPreferences file named by AppServices. It also checks that enum settings are stored as
 * ordinals and that a stored date is parsed, falling back to the current day when parsing fails.
 */
package com.galtara.bubbles;

import static com.bubbles.main.GameActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bubbles.main.GameActivity;
import com.galtara.bubbles.game.GameSettings;
import com.galtara.bubbles.services.AppServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void settingsAreWrittenToTheDeviceAndReadBack() throws Exception {
        GameActivity activity = launch().get();

        Prefs.setSound(false);
        // The key is PUZZLE_LOST joined with the number that getPuzzleLost receives, here 10000.
        Prefs.getPrefs().a("PUZZLE_LOST10000", 4);

        assertFalse(Prefs.isSound());
        // Reads the raw device file with a default of true, so the assertion passes only if false
        // was actually written.
        assertFalse(activity.getSharedPreferences(AppServices.getPreferencesName(), Context.MODE_PRIVATE)
                .getBoolean("SOUND", true));
        assertEquals(4, Prefs.getPuzzleLost(10000));
        // The classic crosshair is off when nothing has been stored.
        assertFalse(Prefs.isClassicCrosshairOn());
    }

    @Test
    public void storedOrdinalsPickTheEnumValue() throws Exception {
        launch();
        // Defaults when nothing is stored.
        assertEquals(GameSettings.BubbleSize.LARGE, Prefs.getBubbleSize());
        assertEquals(GameSettings.Difficulty.EASY, Prefs.getDifficulty());

        // Stored ints are ordinals: BUBBLE_SIZE 0 picks SMALL, DIFFICULTY 2 picks HARD.
        Prefs.getPrefs().a("BUBBLE_SIZE", 0);
        Prefs.getPrefs().a("DIFFICULTY", 2);
        assertEquals(GameSettings.BubbleSize.SMALL, Prefs.getBubbleSize());
        assertEquals(GameSettings.Difficulty.HARD, Prefs.getDifficulty());
    }

    @Test
    public void storedDateIsParsedAndAnUnparsableOneReported() throws Exception {
        launch();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Prefs.getPrefs().a("DATE", "2026/12/01");
        assertEquals(format.parse("2026/12/01"), Prefs.getDate());

        Prefs.getPrefs().a("DATE", "x");
        // An unparsable "x" makes getDate return the current time; only the formatted day is
        // compared, so milliseconds cannot cause a mismatch.
        assertEquals(format.format(new Date()), format.format(Prefs.getDate()));
        // The failure is reported under the FirebaseCrash tag, with the ParseException as the log
        // item's throwable.
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("FirebaseCrash").get(0);
        assertTrue(report.throwable instanceof ParseException);
    }
}
