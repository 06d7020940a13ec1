// Stand-in for Google Analytics' entry point: one per app, it makes trackers that only log.
package com.google.android.gms.analytics;

import android.content.Context;

public class a_2 {

    private static a_2 instance;

    /**
     * The context is ignored.
     */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public d a(String trackingId) {
        return new d(trackingId);
    }
}
