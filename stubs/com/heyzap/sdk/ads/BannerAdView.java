// Stand-in for the ad SDK's banner: a plain grey strip with a placeholder word; a click reaches its listener.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAdView extends FrameLayout implements View.OnClickListener {

    private final HeyzapAds.BannerOptions options = new HeyzapAds.BannerOptions();
    private HeyzapAds.BannerListener listener;

    public BannerAdView(Activity activity) {
        super(activity);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setPadding(16, 8, 16, 8);
        addView(label);
        setBackgroundColor(Color.DKGRAY);
        setOnClickListener(this);
    }

    public HeyzapAds.BannerOptions getBannerOptions() {
        return options;
    }

    /**
     * Empty, so onAdLoaded and onAdError are never called; the real banner fetches an ad here.
     */
    public void load() {
    }

    public void setBannerListener(HeyzapAds.BannerListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }
}
