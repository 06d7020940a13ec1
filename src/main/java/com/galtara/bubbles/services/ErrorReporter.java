/*
 * Forwards exceptions and messages to FirebaseCrash; report and logException make the same call.
 */
package com.galtara.bubbles.services;

import com.google.firebase.crash.FirebaseCrash;

public final class ErrorReporter {

    public static void report(Exception e) {
        FirebaseCrash.a(e);
    }

    public static void logException(Exception e) {
        FirebaseCrash.a(e);
    }

    public static void log(String message) {
        FirebaseCrash.a(message);
    }
}
