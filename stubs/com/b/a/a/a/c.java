// Stand-in for the in-app billing helper: the state and calls that the purchase service drives.
package com.b.a.a.a;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

public class c {

    private static final String[] RESPONSES = {"OK", "User Canceled", "Service Unavailable", "Billing Unavailable",
            "Item Unavailable", "Developer Error", "Error", "Item Already Owned", "Item Not Owned"};

    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f_3;
    public String g = "";
    public Context h;
    public BillingService i;
    public ServiceConnection j;
    public int k;
    public String l;
    public a n;

    /**
     * Only the application context is kept; publicKey is not stored.
     */
    public c(Context context, String publicKey) {
        this.h = context.getApplicationContext();
    }

    public void a() {
        if (d) {
            throw new IllegalStateException("The billing helper was disposed of, so it cannot be used.");
        }
    }

    public void a(String operation) {
        if (!c) {
            c("Illegal state for operation (" + operation + "): billing helper is not set up.");
            throw new IllegalStateException("Billing helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void b(String message) {
        Log.d("BillingHelper", message);
    }

    public void c(String message) {
        Log.e("BillingHelper", "In-app billing error: " + message);
    }

    public void b() {
        b("Ending async operation: " + g);
        g = "";
        f_3 = false;
    }

    public static String a(int code) {
        return code + ":" + (code >= 0 && code < RESPONSES.length ? RESPONSES[code] : "Unknown");
    }

    public interface a {
        void a(d result, e purchase);
    }

    public interface b {
        void a(d result);
    }
}
