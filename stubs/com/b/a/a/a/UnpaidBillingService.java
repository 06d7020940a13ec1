// Stand-in for the store's billing service on a device: a Binder that answers every buy-intent call unpaid.
package com.b.a.a.a;

import android.os.Binder;
import android.os.Bundle;

public class UnpaidBillingService extends Binder implements BillingService {

    @Override
    public Bundle a(int apiVersion, String packageName, String sku, String type, String payload) {
        Bundle bundle = new Bundle();
        // Arguments are ignored and, unlike the Play billing service, no BUY_INTENT is ever
        // returned.
        bundle.putInt("RESPONSE_CODE", 1);
        return bundle;
    }
}
