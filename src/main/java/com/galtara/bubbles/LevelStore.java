/*
 * Works out a game mode's level from two preference stores. One holds an entry string under the
 * mode's id, which is handed to a Json instance with LevelEntry.class to build the entry object.
 * The other is the shared Prefs store, read under a key specific to the mode. getLevel just calls
 * getEntry. getEntry never writes the combined level back, so every call recomputes it.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.galtara.bubbles.services.AppServices;

public final class LevelStore {

    private Json json = new Json();

    public LevelStore() {
        json.d = true;
    }

    public static final class LevelState {
        public int level;
        public boolean unlocked;
    }

    public static class LevelEntry {
        public int level;
    }

    /**
     * Reads the stored entry of a game mode and raises its level to at least
     * the level saved under the mode's own key.
     */
    public LevelEntry getEntry(String gameId) {

        Preferences prefs = Gdx.a.a("com.galtara.classicbubbles.GAME_ENTRIES");

        LevelEntry entry;
        if(prefs.f(gameId)) {
            String dump = prefs.d(gameId);
            entry = json.a(LevelEntry.class, dump);
        } else {
            // With no stored entry, level starts at Java's int default of 0, so the Math.max calls
            // below return the Prefs value.
            entry = new LevelEntry();
        }

        if (gameId.equals(GameMode.PUZZLE.id)) {

            // fixed level on desktop when the debug flag is set
            if (Gdx.a.c() == Application.ApplicationType.b
                    && AppServices.isDebug()) {
                entry.level = 5;
            } else {
                // Example: an entry level of 3 and a Prefs value of 7 give 7, while an entry level
                // of 9 and a Prefs value of 7 keep 9.
                entry.level = Math.max(
                        entry.level,
                        Prefs.getPrefs().b("LastLevel", 0)
                );
            }

        } else if (gameId.equals(GameMode.ARCADE.id)) {
            entry.level = Math.max(
                    entry.level,
                    Prefs.getPrefs().b("ARCADE_LEVEL", 0));

        } else if (gameId.equals(GameMode.DELUXE.id)) {
            entry.level = Math.max(
                    entry.level,
                    Prefs.getPrefs().b("DeluxeLastLevel", 0));
        } else if (gameId.equals(GameMode.POPPER.id)) {
            entry.level = Math.max(
                    entry.level,
                    Prefs.getPrefs().b("PopperLastLevel", 0));
        }

        // An id matching none of the four modes returns the entry's level unchanged.
        return entry;
    }

    public int getLevel(String gameId) {
        LevelEntry entry = getEntry(gameId);
        return entry.level;
    }
}
