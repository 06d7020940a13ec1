// Stand-in for Firebase's app measurement: its singleton and the reserved user property names.
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.internal.aj;

public class AppMeasurement {

    public final aj a;

    public AppMeasurement(aj measurement) {
        this.a = measurement;
    }

    public static final class g {
        public static final String[] a = {"first_open_time", "first_visit_time", "last_deep_link_referrer",
                "user_id", "first_open_after_install"};
    }
}
