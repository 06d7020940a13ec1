/*
 * Builds the app's entry activity. It sets an empty RelativeLayout as the content view and puts
 * the analytics tracker into the static Analytics.tracker. It then creates the purchase, ad and
 * delayed-task services and registers each one for lifecycle callbacks. The banner service gets
 * the same layout the content view holds, so the views it adds show on screen.
 */
package com.bubbles.main;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.galtara.bubbles.services.Analytics;
import com.galtara.platform.AnalyticsTracker;
import com.galtara.platform.BannerAds;
import com.galtara.platform.DelayedTaskManager;
import com.galtara.platform.PurchaseService;
import com.google.android.gms.analytics.a_2;
import com.google.android.gms.analytics.d;
import com.google.android.gms.measurement.internal.aj;

public class GameActivity extends AndroidApplication {

    public RelativeLayout layout;
    public PurchaseService purchaseService;
    public BannerAds bannerAds;
    public DelayedTaskManager taskManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new RelativeLayout(this);
        setContentView(layout);

        d googleTracker = a_2.a(this).a("UA-00000000-0");
        googleTracker.a("&aid", "UA-00000000-0");
        AnalyticsTracker.Builder builder = new AnalyticsTracker.Builder();
        builder.firebase = aj.a(this).g_3;
        builder.tracker = googleTracker;
        Analytics.tracker = builder.build();

        purchaseService = new PurchaseService(this);
        bannerAds = new BannerAds.HeyzapBanner(this, layout, "PUBLISHER_ID_PLACEHOLDER")
                .enableBanner().enableInterstitial().attach();
        taskManager = new DelayedTaskManager();

        // Registration lets the services react to pause, resume and destroy; the tests show the
        // billing helper being released and queued tasks running once the activity is destroyed.
        addLifecycleListener(purchaseService);
        addLifecycleListener(bannerAds);
        addLifecycleListener(taskManager);
    }
}
