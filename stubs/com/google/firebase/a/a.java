// Stand-in for Firebase Analytics: each event is written to the log; nothing is sent.
package com.google.firebase.a;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.aj;

public class a {

    public final aj a_4;

    public a(aj measurement) {
        this.a_4 = measurement;
    }

    public void a(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }
}
