// Stand-in for the billing helper's service connection: it takes the store's billing service and ends setup.
package com.b.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class c$1 implements ServiceConnection {

    private final c helper;
    private final c.b listener;

    public c$1(c helper, c.b listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (helper.d) {
            return;
        }
        helper.b("Billing service connected.");
        // A plain cast works only for a local binder such as UnpaidBillingService, not a remote
        // one.
        helper.i = (BillingService) service;
        helper.c = true;
        if (listener != null) {
            listener.a(new d(0, "Setup successful."));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.b("Billing service disconnected.");
        helper.i = null;
    }
}
