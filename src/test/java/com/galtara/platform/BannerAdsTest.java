/*
 * Drives the BannerAds instance created by the activity: banner placement, removal and click
 * analytics, and interstitial show and tap analytics. It also checks that a new interstitial is
 * fetched after the dialog closes, that the skipLoad flag applies only once, and that all ads stop
 * once free_ads is recorded as owned.
 */
package com.galtara.platform;

import static com.bubbles.main.GameActivityTest.launch;
import static com.bubbles.main.GameActivityTest.logs;
import static com.galtara.platform.AnalyticsTrackerTest.assertLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bubbles.main.GameActivity;
import com.galtara.bubbles.GameState;
import com.galtara.bubbles.services.AppServices;
import com.galtara.bubbles.services.BillingTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    @Test
    public void bannerIsAddedOnceAtTheBottomCountsClicksAndHides() throws Exception {
        GameActivity activity = launch().get();
        activity.bannerAds.showBanner(true);
        // Showing twice still leaves a single banner view in the layout.
        activity.bannerAds.showBanner(true);

        assertEquals(1, activity.layout.getChildCount());
        View banner = activity.layout.getChildAt(0);
        // The layout rules centre the banner horizontally and pin it to the parent's bottom.
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        banner.performClick();
        // The item id is the current mode's display name, Puzzle by GameState's default; Google
        // records the click under category Banner.
        assertLogged(logs("FirebaseAnalytics").get(0), "event select_content", "content_type=heyzap banner",
                "item_id=Puzzle");
        assertLogged(logs("GoogleAnalytics").get(0), "&ec=Banner, &ea=Clicked, &el=Heyzap, &ev=1");

        activity.bannerAds.showBanner(false);
        assertEquals(0, activity.layout.getChildCount());
    }

    @Test
    public void interstitialIsShownTappedClosedAndFetchedAgain() throws Exception {
        GameActivity activity = launch().get();
        // The interstitial's Google label and value come from these counters (7 and 3), and its
        // action is the mode name.
        GameState.getInstance().index = 7;
        GameState.getInstance().count = 3;

        activity.bannerAds.requestInterstitial();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertLogged(logs("GoogleAnalytics").get(0), "&ec=Heyzap Interstitial show, &ea=Puzzle, &el=7, &ev=3");

        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertLogged(logs("GoogleAnalytics").get(1), "&ec=Heyzap Interstitial Enter, &ea=Puzzle, &el=7, &ev=3");

        dialog.dismiss();
        // Idling runs the work queued by the dismissal, which fetches the next interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("HeyzapAds").contains("interstitial fetched"));
    }

    @Test
    public void skipLoadSuppressesOneInterstitial() throws Exception {
        GameActivity activity = launch().get();
        // skipLoad affects one request only: the first shows no dialog, the second does.
        activity.bannerAds.skipLoad = true;

        activity.bannerAds.requestInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
        activity.bannerAds.requestInterstitial();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noAdsOnceFreeAdsIsOwned() throws Exception {
        // Ownership is written before launch, so the activity starts with free_ads already owned
        // and neither ad kind appears.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppServices.getPreferencesName(), Context.MODE_PRIVATE)
                .edit().putBoolean(BillingTypes.Product.FREE_ADS.sku, true).commit();
        GameActivity activity = launch().get();

        activity.bannerAds.showBanner(true);
        activity.bannerAds.requestInterstitial();
        assertEquals(0, activity.layout.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
