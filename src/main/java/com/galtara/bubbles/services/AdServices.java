/*
 * Declares the calls the game uses to show a banner, preload ads and request an interstitial.
 */
package com.galtara.bubbles.services;

public final class AdServices {

    public interface AdListener {

        void showBanner(boolean show);

        void preloadAds();

        void requestInterstitial();
    }
}
