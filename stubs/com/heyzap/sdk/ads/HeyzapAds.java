// Stand-in for the ad SDK: its start, banner options and sizes, listeners and errors; no ads are fetched.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public final class HeyzapAds {

    public enum CreativeSize { SMART_BANNER }

    public static void start(String publisherId, Activity activity) {
        Log.i("HeyzapAds", "started for " + publisherId);
    }

    public static class BannerOptions {

        /**
         * Kept but never read, so the sizes change nothing here.
         */
        CreativeSize facebookSize, admobSize;

        public void setFacebookBannerSize(CreativeSize size) {
            facebookSize = size;
        }

        public void setAdmobBannerSize(CreativeSize size) {
            admobSize = size;
        }
    }

    public static class BannerError {
    }

    public interface BannerListener {

        void onAdLoaded(BannerAdView view);

        void onAdError(BannerAdView view, BannerError error);

        void onAdClicked(BannerAdView view);
    }

    public interface OnStatusListener {

        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }
}
