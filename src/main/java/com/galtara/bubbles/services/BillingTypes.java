/*
 * Purchase types: Product carries each store SKU, PurchaseHandler starts a buy, and
 * PurchaseCallback reports success or a PurchaseError with a numeric code and message.
 */
package com.galtara.bubbles.services;

public final class BillingTypes {

    public enum Product {
        FREE_ADS("free_ads");

        /**
         * The sku also serves as the preferences key for ownership; BannerAdsTest writes free_ads
         * true there to turn off ads.
         */
        public final String sku;

        Product(String sku) {
            this.sku = sku;
        }
    }

    public interface PurchaseHandler {
        void buy(Product product, PurchaseCallback callback);
    }

    public interface PurchaseCallback {

        void onSuccess();

        void onError(PurchaseError error);
    }

    public static class PurchaseError {

        public final int code;
        public final String message;

        public PurchaseError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
