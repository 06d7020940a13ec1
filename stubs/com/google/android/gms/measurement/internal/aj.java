// Stand-in for Firebase's measurement singleton: the app's measurement, analytics, name checks and user properties.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurement;

public class aj {

    private static aj instance;

    public final AppMeasurement f = new AppMeasurement(this);
    public final com.google.firebase.a.a g_3 = new com.google.firebase.a.a(this);
    private final m checks = new m();
    private final UserProperties properties = new UserProperties();

    public static synchronized aj a(Context context) {
        if (instance == null) {
            instance = new aj();
        }
        return instance;
    }

    public m i() {
        return checks;
    }

    public UserProperties h() {
        return properties;
    }

    public static final class UserProperties {

        public void a(String origin, String name, Object value) {
            // Only logged; Firebase keeps the property for the app's later events.
            Log.i("FirebaseAnalytics", "user property " + name + "=" + value + " origin=" + origin);
        }
    }
}
