// Stand-in for the store's billing service interface: the buy-intent call.
package com.b.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

public interface BillingService {

    /**
     * Only the buy-intent call is declared here; the store's billing interface has more calls.
     */
    Bundle a(int apiVersion, String packageName, String sku, String type, String payload) throws RemoteException;
}
