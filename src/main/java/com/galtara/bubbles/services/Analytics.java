/*
 * A static front for analytics. At startup the platform layer assigns a Tracker implementation to
 * the tracker field, and logContent and logEvent simply forward to it. Because of this, tracker
 * must be set before either helper is called.
 */
package com.galtara.bubbles.services;

import java.util.Map;

public final class Analytics {

    public interface Tracker {

        void trackRetention();

        void setUserProperty(AnalyticsEvent event, String data);

        void trackScreen(String screen);

        void trackLevelUp(String character, int level);

        void trackContent(String type, String id);

        void trackEvent(String category, String action, String label, Long value);

        void trackEvent(String event, Map<String, String> data);
    }

    /**
     * Wraps a user-property name; the tracker, not this class, decides whether the name is
     * accepted.
     */
    public static class AnalyticsEvent {

        public final String propertyName;

        public AnalyticsEvent(String propertyName) {
            this.propertyName = propertyName;
        }
    }

    /**
     * Assigned in GameActivity.onCreate; tests set it to null first to prove the activity installs
     * it.
     */
    public static Tracker tracker;

    public static void logContent(String type, String id) {
        tracker.trackContent(type, id);
    }

    public static void logEvent(String category, String action, String label, Long value) {
        tracker.trackEvent(category, action, label, value);
    }
}
