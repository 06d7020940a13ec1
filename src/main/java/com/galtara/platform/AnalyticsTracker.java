/*
 * Forwards game analytics to two optional backends, a Google Analytics tracker
 * (com.google.android.gms.analytics.d) and a Firebase object (com.google.firebase.a.a), both fixed
 * when Builder.build constructs the instance. Most tracking methods check the backend they write
 * to for null and skip it when it is absent, so either backend can be left unset. trackRetention
 * and trackLevelUp also call trackContent, so each of their events is followed by a second
 * select_content event.
 */
package com.galtara.platform;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.internal.m;
import com.google.android.gms.measurement.internal.p;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.Analytics;

import java.util.Date;
import java.util.Map;

public final class AnalyticsTracker implements Analytics.Tracker {

    /**
     * The caller fills the public fields before calling build. A field left null disables that
     * backend in the built tracker.
     */
    public static final class Builder {

        public com.google.android.gms.analytics.d tracker;
        public com.google.firebase.a.a firebase;

        public final AnalyticsTracker build() {
            return new AnalyticsTracker(tracker, firebase);
        }
    }

    private com.google.android.gms.analytics.d tracker;
    private com.google.firebase.a.a firebase;

    protected AnalyticsTracker(com.google.android.gms.analytics.d tracker, com.google.firebase.a.a firebase) {
        this.tracker = tracker;
        this.firebase = firebase;
    }

    @Override
    public final void trackRetention() {
        if (firebase != null) {
            Date current = new Date();
            Date lastDate = Prefs.getDate();
            // Counts whole days between now and the date from Prefs.getDate, whichever is later.
            // Integer division truncates, so 36 hours gives 1 and anything under 24 hours gives 0.
            int retension = (int) (Math.abs(current.getTime() - lastDate.getTime()) / (1000 * 60 * 60 * 24));
            // The update and both events happen only when the day count is greater than the value
            // Prefs.getPrefs().b yields for RETENSION, called with -1 as its other argument.
            if (retension > Prefs.getPrefs().b("RETENSION", -1)) {
                Prefs.getPrefs().a("RETENSION", retension);
                Prefs.flush();
                Bundle bundle = new Bundle();
                bundle.putLong("score", retension);
                firebase.a("post_score", bundle);
                this.trackContent("Retension", String.valueOf(retension));
            }
        }
    }

    @Override
    public final void setUserProperty(Analytics.AnalyticsEvent event, String data) {
        // The code starts at 6. It becomes 15 when the second name check fails and 0 only when all
        // three checks pass. It stays 6 when the first or third check fails.
        int errorCode = 6;
        if (firebase != null) {
            String name = event.propertyName;
            AppMeasurement measurement = firebase.a_4.f;
            // validate the property name before setting it; invalid names are reported as an error event
            m validator = measurement.a.i();
            if (validator.a("user property", name)) {
                if (!validator.a("user property", AppMeasurement.g.a, name)) {
                    errorCode = 15;
                } else if (validator.a("user property", p.d(), name)) {
                    errorCode = 0;
                }
            }
            if (errorCode != 0) {
                measurement.a.i();
                String trimmed = m.a(name, p.d(), true);
                // A null name is reported with length 0.
                int length = name != null ? name.length() : 0;
                measurement.a.i().a(errorCode, "_ev", trimmed, length);
            } else {
                // This branch is reached only when errorCode is 0; it passes "app", the name and
                // the caller's data to h().a.
                measurement.a.h().a("app", name, data);
            }
        }
    }

    @Override
    public final void trackScreen(String screen) {
        // tracker must be non-null here, because this method does not check it.
        tracker.a("&cd", screen);
        tracker.a(new com.google.android.gms.analytics.b.c().a());
    }

    @Override
    public final void trackLevelUp(String character, int level) {
        if (firebase != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("level", level);
            bundle.putString("character", character);
            firebase.a("level_up", bundle);
            // This also sends a select_content event; for example, character "Wizard" at level 3
            // gives type "Wizard_Level" and id "3".
            trackContent(character + "_Level", String.valueOf(level));
        }
    }

    @Override
    public final void trackContent(String type, String id) {
        if (firebase != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", id);
            bundle.putString("content_type", type);
            // Every content event carries a fixed value of 1.
            bundle.putLong("value", 1);
            firebase.a("select_content", bundle);
        }
    }

    @Override
    public final void trackEvent(String category, String action, String label, Long value) {
        if (tracker != null) {
            com.google.android.gms.analytics.b.a field = new com.google.android.gms.analytics.b.a();
            field.a("&ec", category);
            field.a("&ea", action);
            field.a("&el", label);
            // Long.toString unboxes value, so value must not be null when a tracker is set.
            field.a("&ev", Long.toString(value));
            tracker.a(field.a());
        }
        if (firebase != null) {
            Bundle bundle = new Bundle();
            bundle.putString("action", action);
            bundle.putString("label", label);
            // The Firebase event name is the category with spaces turned into underscores, so
            // "Heyzap Interstitial show" becomes "Heyzap_Interstitial_show". The numeric value
            // goes only to the tracker.
            firebase.a(category.replaceAll(" ", "_"), bundle);
        }
    }

    /**
     * Ignores both arguments; neither backend receives anything.
     */
    @Override
    public final void trackEvent(String event, Map<String, String> data) {
    }
}
