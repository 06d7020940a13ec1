/*
 * Shows Heyzap banner and interstitial ads inside a RelativeLayout of the game activity. Both are
 * skipped when Prefs.getPrefs().b returns true for the FREE_ADS sku. HeyzapBanner is the setup
 * path: its constructor creates its own BannerAds host and starts the SDK, enableBanner and
 * enableInterstitial optionally prepare the two ad types, and attach stores the slot in the host
 * and returns it. The host then works only through the BannerSlot interface: it adds or removes
 * the banner view on the UI thread, posts interstitial requests to the slot and destroys the view
 * in c.
 */
package com.galtara.platform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.m;
import com.bubbles.main.GameActivity;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.galtara.bubbles.GameState;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.AdServices;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.BillingTypes;

public final class BannerAds implements m, AdServices.AdListener {

    /**
     * Chain enableBanner and/or enableInterstitial, then call attach last to get the BannerAds
     * that drives this slot.
     */
    public static final class HeyzapBanner implements BannerSlot {

        /**
         * Each slot owns its own host, and the constructor fills in that host's activity and
         * layout.
         */
        BannerAds host = new BannerAds();

        /**
         * Only enableInterstitial sets this, and only when ads are not disabled. showInterstitial
         * does nothing while it is false.
         */
        protected boolean interstitialSet;

        /**
         * This stays null when enableBanner is never called or ads are disabled. In that case the
         * host's showBanner and c skip the view.
         */
        protected BannerAdView bannerView;

        public HeyzapBanner(GameActivity activity, RelativeLayout layout, String publisherId) {
            host.activity = activity;
            host.layout = layout;
            HeyzapAds.start(publisherId, activity);

        }

        @Override
        public final int getState() {
            return BannerSlot.AdState.HEYZAP;
        }

        @Override
        public final ViewGroup getView() {
            return this.bannerView;
        }

        @Override
        public final void showInterstitial() {
            // The FREE_ADS flag is checked again at display time, so a purchase made after setup
            // stops interstitials without rebuilding the slot.
            if (this.interstitialSet && !Prefs.getPrefs().b(BillingTypes.Product.FREE_ADS.sku, false)) {
                host.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        InterstitialAd.display(host.activity);
                    }
                });
            }
        }

        public final HeyzapBanner enableBanner() {
            if (!Prefs.getPrefs().b(BillingTypes.Product.FREE_ADS.sku, false)) {
                bannerView = new BannerAdView(host.activity);
                final HeyzapAds.BannerOptions options = bannerView.getBannerOptions();
                options.setFacebookBannerSize(HeyzapAds.CreativeSize.SMART_BANNER);
                options.setAdmobBannerSize(HeyzapAds.CreativeSize.SMART_BANNER);
                bannerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                bannerView.load();
                // Only clicks are acted on: each logs a content event with the current game
                // state's name and a Banner/Clicked/Heyzap event with value 1. The load and error
                // callbacks are empty.
                bannerView.setBannerListener(new HeyzapAds.BannerListener() {
                    @Override
                    public void onAdLoaded(BannerAdView adView) {
                    }

                    @Override
                    public void onAdError(BannerAdView adView, HeyzapAds.BannerError error) {

                    }

                    @Override
                    public void onAdClicked(BannerAdView adView) {
                        Analytics.logContent("heyzap banner", GameState.getInstance().current.name);
                        Analytics.logEvent("Banner", "Clicked", "Heyzap", 1L);
                    }
                });
            }
            return this;
        }

        public final HeyzapBanner enableInterstitial() {
            if (!Prefs.getPrefs().b(BillingTypes.Product.FREE_ADS.sku, false)) {
                InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
                    @Override
                    public void onShow(String s) {
                        Analytics.logContent("Interstitial", "Heyzap show");
                        // The arguments are the current state's name, its index as the label and
                        // its count as the value.
                        Analytics.logEvent("Heyzap Interstitial show",
                                GameState.getInstance().current.name, String.valueOf(GameState.getInstance().index),
                                GameState.getInstance().count);
                    }

                    @Override
                    public void onClick(String s) {
                        Analytics.logContent("Interstitial", "Heyzap Enter");
                        Analytics.logEvent("Heyzap Interstitial Enter",
                                GameState.getInstance().current.name, String.valueOf(GameState.getInstance().index),
                                GameState.getInstance().count);
                    }

                    @Override
                    public void onHide(String s) {
                        // Calls InterstitialAd.fetch after each hide, so the next display request
                        // has an ad ready.
                        InterstitialAd.fetch();
                    }

                    @Override
                    public void onFailedToShow(String s) {
                    }

                    @Override
                    public void onAvailable(String s) {
                    }

                    @Override
                    public void onFailedToFetch(String s) {
                    }

                    @Override
                    public void onAudioStarted() {
                    }

                    @Override
                    public void onAudioFinished() {

                    }
                });
                interstitialSet = true;
            }
            return this;
        }

        /**
         * Call this last: it links the slot into the host so that the host's calls through banner
         * have a target.
         */
        public final BannerAds attach() {
            this.host.banner = this;
            return this.host;
        }

    }

    public interface BannerSlot {

        /**
         * Integer constants returned by getState; HeyzapBanner always reports HEYZAP.
         */
        final class AdState {

            public static final int NONE = 1;
            public static final int HEYZAP = 2;

            private static final int[] VALUES = {NONE, HEYZAP};

            protected AdState() {
            }
        }

        int getState();

        ViewGroup getView();

        void showInterstitial();

    }

    /**
     * Only HeyzapBanner.attach sets this. showBanner, c and requestInterstitial all read it, so it
     * must be set before any of them runs.
     */
    protected BannerSlot banner;
    /**
     * When true, the next requestInterstitial is swallowed and the flag is cleared.
     */
    protected boolean skipLoad = false;
    /**
     * Records whether the banner view is currently in the layout; it is read and written only
     * inside UI-thread runnables.
     */
    protected boolean visible = false;
    private RelativeLayout layout;
    protected GameActivity activity;

    protected BannerAds() {
    }

    private View getBannerView() {
        return this.banner.getView();
    }

    @Override
    public final void a() {

    }

    @Override
    public final void showBanner(final boolean show) {
        // Without a banner view the call does nothing, and visible stays unchanged.
        if (getBannerView() != null) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The visible flag makes repeated calls harmless: showing twice adds the view
                    // once, and hiding while hidden removes nothing. The view sits at the bottom
                    // centre at its own size.
                    if (show && !visible) {
                        visible = true;
                        layout.addView(getBannerView(), params);
                    } else if (!show && visible) {
                        visible = false;
                        layout.removeView(getBannerView());
                    }
                }
            });
        }
    }

    @Override
    public final void preloadAds() {
    }

    @Override
    public final void c() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast holds because a HEYZAP slot's view is the BannerAdView built in
                // enableBanner.
                if (banner.getState() == BannerSlot.AdState.HEYZAP
                        && getBannerView() != null) {
                    ((BannerAdView) getBannerView()).destroy();
                }
            }
        });

    }

    @Override
    public final void requestInterstitial() {
        // For example, with skipLoad true two back-to-back requests let only the second reach the
        // slot. When FREE_ADS is set, the call instead just clears skipLoad.
        if (!skipLoad && !Prefs.getPrefs().b(BillingTypes.Product.FREE_ADS.sku, false)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // showInterstitial posts another runnable to the UI thread and checks
                    // interstitialSet and the FREE_ADS flag again.
                    banner.showInterstitial();
                }
            });
        } else {
            skipLoad = false;
        }
    }

    @Override
    public final void t_() {

    }

}
