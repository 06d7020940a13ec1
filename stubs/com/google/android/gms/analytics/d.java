// Stand-in for a Google Analytics tracker: it keeps its fields and logs each hit with them; nothing is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class d {

    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    d(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void a(String key, String value) {
        fields.put(key, value);
    }

    public void a(Map<String, String> hit) {
        Map<String, String> sent = new LinkedHashMap<String, String>(fields);
        sent.putAll(hit);
        Log.i("GoogleAnalytics", "hit " + sent);
    }
}
