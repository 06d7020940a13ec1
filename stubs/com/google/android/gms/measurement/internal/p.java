// Stand-in for Firebase's measurement limits.
package com.google.android.gms.measurement.internal;

public class p {

    public static int d() {
        return 24;
    }
}
