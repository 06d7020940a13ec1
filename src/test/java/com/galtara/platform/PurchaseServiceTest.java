/*
 * Checks the outcomes of PurchaseService.buy through a callback that records either "paid" or the
 * error's code and message. buy is refused when no billing service can be bound. When
 * UnpaidBillingService is bound, buy returns that service's answer. After the activity is
 * destroyed, buy is refused again.
 */
package com.galtara.platform;

import static com.bubbles.main.GameActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.b.a.a.a.UnpaidBillingService;
import com.bubbles.main.GameActivity;
import com.galtara.bubbles.services.BillingTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PurchaseServiceTest {

    /**
     * The exact text the callback builds from the error code and message when the billing helper
     * is not ready.
     */
    private static final String NOT_INITIALIZED = "-696696696 PURCHASE_SERVICE_NOT_INITIALIZED";

    private static String buy(GameActivity activity) {
        final StringBuilder outcome = new StringBuilder();
        activity.purchaseService.buy(BillingTypes.Product.FREE_ADS, new BillingTypes.PurchaseCallback() {
            @Override
            public void onSuccess() {
                outcome.append("paid");
            }

            @Override
            public void onError(BillingTypes.PurchaseError error) {
                outcome.append(error.code).append(' ').append(error.message);
            }
        });
        // The result is read as soon as buy returns, so these tests need the callback to have run
        // before then.
        return outcome.toString();
    }

    @Test
    public void withoutABillingServiceBuyingIsRefused() throws Exception {
        assertEquals(NOT_INITIALIZED, buy(launch().get()));
    }

    @Test
    public void theStoreAnswersUnpaidAndAClosedAppRefuses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "BillingService";
        // Makes the billing bind intent resolve to a store service and binds UnpaidBillingService
        // to its component, so the helper can connect.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "BillingService"), new UnpaidBillingService());

        ActivityController<GameActivity> controller = launch();
        // Idling delivers the queued service connection before buying.
        shadowOf(Looper.getMainLooper()).idle();
        // The service's response 1 surfaces as error code 1 with the message "Unable to buy item".
        assertEquals("1 Unable to buy item", buy(controller.get()));

        controller.pause().stop().destroy();
        // Destroy releases the helper, so buy is refused exactly as when no service was present.
        assertEquals(NOT_INITIALIZED, buy(controller.get()));
    }
}
