/*
 * Setting enums; Prefs stores their ordinals, so reordering values changes saved choices.
 */
package com.galtara.bubbles.game;

public final class GameSettings {

    public enum BubbleSize { SMALL, MEDIUM, LARGE }

    public enum Difficulty { EASY, MEDIUM, HARD }
}
