// Stand-in for Firebase crash reporting: messages and exceptions are written to the log; nothing is sent.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    public static void a(String message) {
        Log.i("FirebaseCrash", message);
    }

    public static void a(Throwable error) {
        Log.e("FirebaseCrash", "report", error);
    }
}
