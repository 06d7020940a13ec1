// Stand-in for the ad SDK's interstitial: a plain full-screen dialog with a placeholder word; no ads are fetched.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class InterstitialAd {

    private static final String TAG = "default";
    private static HeyzapAds.OnStatusListener listener;

    public static void setOnStatusListener(HeyzapAds.OnStatusListener statusListener) {
        listener = statusListener;
    }

    /**
     * A dialog is shown even if fetch never ran; the real SDK shows only an ad it has fetched.
     */
    public static void display(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(TAG);
            }
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onHide(TAG);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onShow(TAG);
        }
    }

    /**
     * Reports onAvailable at once on the caller's thread, with no network fetch.
     */
    public static void fetch() {
        Log.i("HeyzapAds", "interstitial fetched");
        if (listener != null) {
            listener.onAvailable(TAG);
        }
    }
}
