/*
 * Checks how LevelStore.getLevel picks a saved level for a mode. The level can come from a JSON
 * entry in the GAME_ENTRIES preferences, from a per-mode legacy key in Prefs, or from a fixed
 * value under debug with a non-Android application type. Each test writes these sources directly
 * and reads the level back.
 */
package com.galtara.bubbles;

import static com.bubbles.main.GameActivityTest.launch;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bubbles.main.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelStoreTest {

    private static void storeEntry(String gameId, String json) {
        Preferences entries = Gdx.a.a("com.galtara.classicbubbles.GAME_ENTRIES");
        entries.a(gameId, json);
        entries.a();
    }

    @Test
    public void eachModeIsRaisedToItsOwnKey() throws Exception {
        launch();
        LevelStore store = new LevelStore();
        // With nothing stored, any mode's level is 0.
        assertEquals(0, store.getLevel(GameMode.PUZZLE.id));

        storeEntry(GameMode.PUZZLE.id, "{\"level\":3}");
        storeEntry(GameMode.ARCADE.id, "{\"level\":5}");
        storeEntry("bonus", "{\"level\":4,\"unlocked\":true}");
        Prefs.getPrefs().a("LastLevel", 7);
        Prefs.getPrefs().a("ARCADE_LEVEL", 2);
        Prefs.getPrefs().a("DeluxeLastLevel", 8);
        Prefs.getPrefs().a("PopperLastLevel", 9);
        Prefs.getPrefs().a("bonus", 6);

        // Each mode takes the higher of its entry and its own legacy key. Puzzle is max(3,
        // LastLevel 7) = 7 and Arcade is max(5, ARCADE_LEVEL 2) = 5. Deluxe and Popper have no
        // entry, so they give 8 and 9. "bonus" has no legacy key, so the Prefs value 6 is ignored
        // and its entry's 4 stands.
        assertEquals(7, store.getLevel(GameMode.PUZZLE.id));
        assertEquals(5, store.getLevel(GameMode.ARCADE.id));
        assertEquals(8, store.getLevel(GameMode.DELUXE.id));
        assertEquals(9, store.getLevel(GameMode.POPPER.id));
        assertEquals(4, store.getLevel("bonus"));
    }

    @Test
    public void desktopDebugFixesThePuzzleLevel() throws Exception {
        final GameActivity activity = launch().get();
        Prefs.getPrefs().a("LastLevel", 7);
        GameConfig.DEBUG_MODE = true;
        // This replacement Application forwards preference lookups to the activity but reports
        // ApplicationType.b, and it drops log calls.
        Gdx.a = new Application() {
            public Preferences a(String name) {
                return activity.a(name);
            }

            public ApplicationType c() {
                return ApplicationType.b;
            }

            public void a(String tag, String message) {
            }

            public void c(String tag, String message) {
            }
        };
        try {
            // With DEBUG_MODE on and ApplicationType.b, Puzzle gives 5 even though LastLevel holds
            // 7. Putting the activity back as Gdx.a, with DEBUG_MODE still on, gives 7 again, so
            // both conditions are needed.
            assertEquals(5, new LevelStore().getLevel(GameMode.PUZZLE.id));
            Gdx.a = activity;
            assertEquals(7, new LevelStore().getLevel(GameMode.PUZZLE.id));
        } finally {
            GameConfig.DEBUG_MODE = false;
            Gdx.a = activity;
        }
    }
}
