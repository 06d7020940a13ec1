/*
 * Process-wide singleton holding the current mode (Puzzle by default) plus the index and count
 * counters.
 */
package com.galtara.bubbles;

public final class GameState {

    private static final GameState instance = new GameState();

    public GameMode current = GameMode.PUZZLE;
    public int index;
    public long count;

    public static GameState getInstance() {
        return instance;
    }
}
