/*
 * Handles a broadcast by building an AnalyticsTracker from the googleTracker and firebase objects.
 * It then parses the intent's referrer extra as an ampersand-separated query string and reports
 * its utm_source and utm_medium values through trackContent. Any exception along the way is logged
 * to FirebaseCrash rather than rethrown, including the one raised when the referrer extra is
 * absent.
 */
package com.galtara.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.a_2;
import com.google.android.gms.analytics.d;
import com.google.android.gms.measurement.internal.aj;
import com.google.firebase.crash.FirebaseCrash;
import com.galtara.platform.AnalyticsTracker;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReferalIntentReciever extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        FirebaseCrash.a("parsing referrer");
        String referrer = intent.getStringExtra("referrer");
        
        try {
            FirebaseCrash.a("Analytics initializing");
    
            d googleTracker = a_2.a(context).a("UA-00000000-0");
            googleTracker.a("&aid", "UA-00000000-0");
    
            com.google.firebase.a.a firebase = aj.a(context).g_3;
            AnalyticsTracker.Builder builder = new AnalyticsTracker.Builder();
            builder.firebase = firebase;
            builder.tracker = googleTracker;
            AnalyticsTracker tracker = builder.build();
    
            FirebaseCrash.a("Analytics initialized, moving to referrer parsing");
            Map<String, String> referrerMap = new LinkedHashMap<String, String>();
            // Only the first '=' splits a pair. "utm_source=play%20store&utm_medium=cpc" gives
            // utm_source "play store" and utm_medium "cpc", and "a=b=c" maps a to "b=c". A
            // repeated key keeps its last value.
            for (String param : referrer.split("&")) {
                // A parameter without '=' is skipped.
                int separator = param.indexOf("=");
                if (separator < 0) {
                    continue;
                }
                String key = URLDecoder.decode(param.substring(0, separator), "UTF-8");
                String value = URLDecoder.decode(param.substring(separator + 1), "UTF-8");
                referrerMap.put(key, value);
            }
            // A missing key yields null, which concatenates to "source-null" or "medium-null".
            tracker.trackContent(
                "source-" + referrerMap.get("utm_source"),
                "medium-" + referrerMap.get("utm_medium"));
        } catch (Exception e) {
            FirebaseCrash.a("failed parsing referrer");
            FirebaseCrash.a(e);
        }
    }
}
