// Stand-in for Firebase's name checks; an error event is written to the log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class m {

    /**
     * The kind argument is ignored in this stub, while Firebase's checks use it to label the
     * warnings they log.
     */
    public boolean a(String kind, String name) {
        if (name == null || name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                return false;
            }
        }
        return true;
    }

    public boolean a(String kind, String[] reserved, String name) {
        for (String word : reserved) {
            if (word.equals(name)) {
                return false;
            }
        }
        return !name.startsWith("firebase_") && !name.startsWith("google_") && !name.startsWith("ga_");
    }

    public boolean a(String kind, int max, String name) {
        return name.length() <= max;
    }

    public static String a(String s, int max, boolean ellipsis) {
        if (s == null || s.length() <= max) {
            return s;
        }
        return ellipsis ? s.substring(0, max) + "..." : s.substring(0, max);
    }

    public void a(int code, String param, String value, int length) {
        Log.i("FirebaseAnalytics", "event _err code=" + code + " " + param + "=" + value + " length=" + length);
    }
}
