/*
 * Exposes build flags from GameConfig: the debug switch and the preferences file name, which is
 * PREFS_PREFIX followed by "preferences".
 */
package com.galtara.bubbles.services;

import com.galtara.bubbles.GameConfig;

public final class AppServices {

    public static boolean isDebug() {
        return GameConfig.DEBUG_MODE;
    }

    public static String getPreferencesName() {
        return GameConfig.PREFS_PREFIX + "preferences";
    }
}
