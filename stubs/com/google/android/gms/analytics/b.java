// Stand-in for Google Analytics' hit builders: an event and a screen view.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class b {

    public static class a {

        private final Map<String, String> hit = new LinkedHashMap<String, String>();

        public void a(String key, String value) {
            hit.put(key, value);
        }

        public Map<String, String> a() {
            Map<String, String> built = new LinkedHashMap<String, String>();
            built.put("&t", "event");
            built.putAll(hit);
            return built;
        }
    }

    public static class c {

        public Map<String, String> a() {
            Map<String, String> built = new LinkedHashMap<String, String>();
            built.put("&t", "screenview");
            return built;
        }
    }
}
