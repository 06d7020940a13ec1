/*
 * Lists the four game modes. Each pairs a lower-case id, which the level store uses as a key, with
 * a display name that analytics events report.
 */
package com.galtara.bubbles;

public enum GameMode {
    PUZZLE("puzzle", "Puzzle"),
    ARCADE("arcade", "Arcade"),
    DELUXE("deluxe", "Deluxe"),
    POPPER("popper", "Popper");

    public final String id;
    public final String name;

    GameMode(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
