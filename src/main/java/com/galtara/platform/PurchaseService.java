/*
 * Sells in-app products through the Play Store billing service, using a helper object
 * (com.b.a.a.a.c) whose setup, purchase launch and disposal steps are written out inline here. The
 * constructor binds to the billing service, and a setup listener sets setupDone. buy refuses to
 * run until that flag is true. It then requests a buy intent on the UI thread, starts it with
 * request code 10001 and leaves the purchase listener on the helper for the later result. c
 * unbinds and clears the helper, after which buy reports the not-initialized error.
 */
package com.galtara.platform;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.b.a.a.a.c$1;
import com.badlogic.gdx.m;
import com.galtara.bubbles.services.BillingTypes;
import com.galtara.bubbles.services.ErrorReporter;

import java.util.List;
import java.util.UUID;

public final class PurchaseService implements m, BillingTypes.PurchaseHandler {


    private Activity activity;
    public com.b.a.a.a.c billingHelper;
    /**
     * Only the setup listener writes this, possibly some time after construction once the bind
     * completes. It is true only when the result's a() is true and billingHelper is still
     * non-null.
     */
    private boolean setupDone;

    public PurchaseService(Activity act) {
        activity = act;
        billingHelper = new com.b.a.a.a.c(act,
                "BASE64_PUBLIC_KEY_PLACEHOLDER");

        com.b.a.a.a.c helper = billingHelper;
        com.b.a.a.a.c.b setupListener = new com.b.a.a.a.c.b() {
            @Override
            public void a(com.b.a.a.a.d result) {
                Log.d("PurchaseServiceImpl", "Setup finished.");
                if (!result.a() || billingHelper == null) {
                    setupDone = false;
                } else {
                    setupDone = true;
                }
            }
        };
        helper.a();
        // Setup may happen only once per helper; a second setup throws.
        if (helper.c) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        helper.b("Starting in-app billing setup.");
        // The listener is wrapped in c$1 and stored as helper.j. That is the connection passed to
        // bindService here and later to unbindService in c.
        helper.j = new c$1(helper, setupListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> services = helper.h.getPackageManager().queryIntentServices(intent, 0);
        // When no service answers the bind intent, the listener is called at once with code 3, so
        // setupDone stays false.
        if (services != null && !services.isEmpty()) {
            helper.h.bindService(intent, helper.j, Context.BIND_AUTO_CREATE);
        } else {
            setupListener.a(new com.b.a.a.a.d(3, "Billing service unavailable on device."));
        }

    }

    @Override
    public void a() {

    }

    @Override
    public void buy(final BillingTypes.Product product, final BillingTypes.PurchaseCallback callback) {

        if (!setupDone || billingHelper == null) {
            // This failure goes to the callback rather than being thrown; the code -696696696
            // appears only in this case.
            callback.onError(new BillingTypes.PurchaseError(-696696696, "PURCHASE_SERVICE_NOT_INITIALIZED"));
            return;
        }

        final com.b.a.a.a.c.a purchaseListener = new com.b.a.a.a.c.a() {
            @Override
            public void a(com.b.a.a.a.d result, com.b.a.a.a.e purchase) {
                if (!result.a()) {
                    // A failure with code -1005 returns without calling the callback, so the
                    // caller hears nothing. Every other failing code and its message are passed
                    // on.
                    if (result.a != -1005) {
                        callback.onError(new BillingTypes.PurchaseError(result.a, result.b));
                    }
                    return;
                }
                // A successful result for a different sku is ignored, so neither callback method
                // runs.
                if (purchase.d.equals(product.sku)) {
                    callback.onSuccess();
                }

            }
        };
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If another async operation is in progress (f_3), the purchase is refused with -1011
                // and a toast instead of reaching the throw below.
                boolean asyncInProgress = billingHelper.f_3;
                if (!asyncInProgress) {
                    com.b.a.a.a.c helper = billingHelper;
                    String sku = product.sku;
                    // Each purchase gets a fresh random UUID as its payload.
                    String payload = UUID.randomUUID().toString();
                    helper.a();
                    helper.a("launchPurchaseFlow");
                    // The flag is checked again after the helper.a calls; if it is set here, the
                    // code throws instead of reporting an error.
                    if (helper.f_3) {
                        throw new IllegalStateException("Can't start async operation (launchPurchaseFlow) because another async operation("
                                + helper.g + ") is in progress.");
                    }
                    helper.g = "launchPurchaseFlow";
                    // This marks the helper busy, so later buy calls take the -1011 branch until
                    // the flag is cleared.
                    helper.f_3 = true;
                    helper.b("Starting async operation: " + "launchPurchaseFlow");
                    if ("inapp".equals("subs") && !helper.e) {
                        com.b.a.a.a.d result = new com.b.a.a.a.d(-1009, "Subscriptions are not available.");
                        if (purchaseListener != null) {
                            purchaseListener.a(result, null);
                        }
                    } else {
                        try {
                            helper.b("Constructing buy intent for " + sku + ", item type: inapp");
                            Bundle bundle = helper.i.a(3, helper.h.getPackageName(), sku, "inapp", payload);
                            // The response code may be absent, an Integer or a Long. null counts
                            // as 0, a Long is narrowed to int, and any other type throws a
                            // RuntimeException.
                            Object code = bundle.get("RESPONSE_CODE");
                            int response;
                            if (code == null) {
                                helper.b("Bundle with null response code, assuming OK (known issue)");
                                response = 0;
                            } else if (code instanceof Integer) {
                                response = (Integer) code;
                            } else {
                                if (!(code instanceof Long)) {
                                    helper.c("Unexpected type for bundle response code.");
                                    helper.c(code.getClass().getName());
                                    throw new RuntimeException("Unexpected type for bundle response code: "
                                            + code.getClass().getName());
                                }
                                response = (int) ((Long) code).longValue();
                            }
                            // A non-zero response goes straight to the listener with the message
                            // "Unable to buy item"; helper.b() is called first on this and both
                            // exception paths.
                            if (response != 0) {
                                helper.c("Unable to buy item, Error response: " + com.b.a.a.a.c.a(response));
                                helper.b();
                                com.b.a.a.a.d result = new com.b.a.a.a.d(response, "Unable to buy item");
                                if (purchaseListener != null) {
                                    purchaseListener.a(result, null);
                                }
                            } else {
                                PendingIntent buyIntent = bundle.getParcelable("BUY_INTENT");
                                helper.b("Launching buy intent for " + sku + ". Request code: 10001");
                                // The request code, listener and item type are left on the helper
                                // for when activity request 10001 returns.
                                helper.k = 10001;
                                helper.n = purchaseListener;
                                helper.l = "inapp";
                                activity.startIntentSenderForResult(buyIntent.getIntentSender(), 10001,
                                        new Intent(), 0, 0, 0);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            helper.c("SendIntentException while launching purchase flow for sku " + sku);
                            e.printStackTrace();
                            helper.b();
                            // A send failure maps to -1004 and a remote failure to -1001.
                            com.b.a.a.a.d result = new com.b.a.a.a.d(-1004, "Failed to send intent.");
                            if (purchaseListener != null) {
                                purchaseListener.a(result, null);
                            }
                        } catch (RemoteException e) {
                            helper.c("RemoteException while launching purchase flow for sku " + sku);
                            e.printStackTrace();
                            helper.b();
                            com.b.a.a.a.d result = new com.b.a.a.a.d(-1001,
                                    "Remote exception while starting purchase flow");
                            if (purchaseListener != null) {
                                purchaseListener.a(result, null);
                            }
                        }
                    }
                } else {
                    // In the busy case the caller gets -1011, ErrorReporter records the event, and
                    // a toast asks the user to retry.
                    ErrorReporter.log("buyItem");
                    ErrorReporter.logException(new IllegalStateException("AsyncInProgress"));
                    callback.onError(new BillingTypes.PurchaseError(-1011, "AsyncInProgress"));
                    Toast.makeText(activity, "Loading, Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void c() {
        if (billingHelper != null) {
            com.b.a.a.a.c helper = billingHelper;
            helper.b("Disposing.");
            // The helper's references are cleared after unbinding, and billingHelper itself is
            // nulled below. A setup listener that fires afterwards therefore leaves setupDone
            // false, and buy cannot proceed.
            helper.c = false;
            if (helper.j != null) {
                helper.b("Unbinding from service.");
                if (helper.h != null) {
                    helper.h.unbindService(helper.j);
                }
            }
            helper.d = true;
            helper.h = null;
            helper.j = null;
            helper.i = null;
            helper.n = null;
        }
        billingHelper = null;
    }

    @Override
    public final void t_() {
    }
}
