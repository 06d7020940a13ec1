/*
 * Tests the activity's startup and teardown, and provides two helpers that every other test class
 * imports. launch starts GameActivity through the launcher intent after clearing the cached Prefs
 * instance. logs collects the message text logged under one tag. Each test class calls launch
 * first so that the services exist.
 */
package com.bubbles.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.Analytics;
import com.galtara.platform.AnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** Starts the manifest's launcher as a new process would: Prefs binds to this test's app. */
    public static ActivityController<GameActivity> launch() throws Exception {
        // Prefs keeps its instance in a static field that outlives a test, while Robolectric
        // creates a fresh Application for each test; nulling it stops a previous test's
        // preferences from being reused.
        Field cached = Prefs.class.getDeclaredField("_prefs");
        cached.setAccessible(true);
        cached.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, resume and the other startup steps, so onCreate has built
        // every service before the controller returns.
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        // ShadowLog holds every Log call made during the test in order; only the message text is
        // kept here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startsFromTheLauncherAndJoinsTheServices() throws Exception {
        // Cleared first so the instanceof check below proves onCreate installed the tracker,
        // rather than an earlier test.
        Analytics.tracker = null;
        ActivityController<GameActivity> controller = launch();
        GameActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout being the first child of the content frame confirms setContentView was given
        // it.
        assertSame(activity.layout, content.getChildAt(0));
        assertSame(activity, Gdx.a);
        assertTrue(Analytics.tracker instanceof AnalyticsTracker);
        assertNotNull(activity.bannerAds);
        assertNotNull(activity.taskManager);
        assertNotNull(activity.purchaseService.billingHelper);

        // After this whole sequence, ending in destroy, the purchase service must have released
        // its billing helper.
        controller.pause().resume().pause().stop().destroy();
        assertNull(activity.purchaseService.billingHelper);
    }
}
