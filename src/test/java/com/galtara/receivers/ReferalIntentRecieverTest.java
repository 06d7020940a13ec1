/*
 * Sends INSTALL_REFERRER broadcasts to the app, without launching the activity, and checks what
 * gets sent. A referrer's utm_source and utm_medium become one select_content event. A missing
 * referrer logs a parse failure to FirebaseCrash and sends no analytics.
 */
package com.galtara.receivers;

import static com.bubbles.main.GameActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferalIntentRecieverTest {

    private static void send(String referrer) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        // A null referrer omits the extra entirely, which drives the missing-referrer path.
        if (referrer != null) {
            intent.putExtra("referrer", referrer);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling delivers the broadcast before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sourceAndMediumAreSent() {
        send("utm_source=google&utm_medium=cpc");

        List<String> firebase = logs("FirebaseAnalytics");
        assertEquals(1, firebase.size());
        String line = firebase.get(0);
        assertTrue(line, line.startsWith("event select_content")
                && line.contains("content_type=source-google") && line.contains("item_id=medium-cpc"));
    }

    @Test
    public void missingReferrerSendsNothing() {
        send(null);

        assertTrue(logs("FirebaseAnalytics").isEmpty());
        List<String> crash = logs("FirebaseCrash");
        assertEquals(1, crash.stream().filter("failed parsing referrer"::equals).count());
    }
}
