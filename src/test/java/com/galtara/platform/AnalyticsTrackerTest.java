/*
 * Checks what AnalyticsTracker sends to its two back ends, read back from the FirebaseAnalytics
 * and GoogleAnalytics log tags. It covers content, event, screen and level-up calls, the retention
 * report sent once per day count, and the checks on user-property names. BannerAdsTest reuses the
 * static assertLogged helper.
 */
package com.galtara.platform;

import static com.bubbles.main.GameActivityTest.launch;
import static com.bubbles.main.GameActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /**
     * Each part may appear anywhere in the line, in any order; a failure message names the missing
     * part.
     */
    static void assertLogged(String line, String... parts) {
        for (String part : parts) {
            assertTrue(line + " lacks " + part, line.contains(part));
        }
    }

    @Test
    public void contentEventsScreensAndLevelsAreSent() throws Exception {
        launch();
        Analytics.tracker.trackContent("Level", "3");
        Analytics.tracker.trackEvent("Banner Click", "Clicked", "Heyzap", 1L);
        Analytics.tracker.trackScreen("Menu");
        Analytics.tracker.trackLevelUp("hero", 4);

        List<String> firebase = logs("FirebaseAnalytics");
        // Four calls give four Firebase lines: the screen call sends none there, while
        // trackLevelUp sends two. The second is a select_content whose content type is the
        // character plus "_Level" (hero_Level) and whose item id is the level (4).
        assertEquals(4, firebase.size());
        assertLogged(firebase.get(0), "event select_content", "item_id=3", "content_type=Level", "value=1");
        // The category becomes the Firebase event name with its space turned into an underscore;
        // Google keeps "Banner Click" in &ec.
        assertLogged(firebase.get(1), "event Banner_Click", "action=Clicked", "label=Heyzap");
        assertLogged(firebase.get(2), "event level_up", "level=4", "character=hero");
        assertLogged(firebase.get(3), "event select_content", "item_id=4", "content_type=hero_Level");
        List<String> google = logs("GoogleAnalytics");
        // The content call was made first, yet the first Google line is the event, so trackContent
        // sends nothing to Google.
        assertLogged(google.get(0), "&t=event, &ec=Banner Click, &ea=Clicked, &el=Heyzap, &ev=1");
        assertLogged(google.get(1), "&cd=Menu", "&t=screenview");
    }

    @Test
    public void retentionIsSentOncePerDayCount() throws Exception {
        launch();
        long threeDays = 3L * 24 * 60 * 60 * 1000;
        // Stores a DATE three days back, so the retention count is 3.
        Prefs.getPrefs().a("DATE", new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Date().getTime() - threeDays)));

        Analytics.tracker.trackRetention();
        Analytics.tracker.trackRetention();

        List<String> firebase = logs("FirebaseAnalytics");
        // Two calls give only two lines, a post_score with score 3 and a select_content with item
        // 3, so the repeat call for the same count sends nothing.
        assertEquals(2, firebase.size());
        assertLogged(firebase.get(0), "event post_score", "score=3");
        assertLogged(firebase.get(1), "event select_content", "content_type=Retension", "item_id=3");
    }

    @Test
    public void userPropertyNamesAreChecked() throws Exception {
        launch();
        String longName = "a_property_name_of_thirty_char";
        Analytics.tracker.setUserProperty(new Analytics.AnalyticsEvent("difficulty"), "hard");
        Analytics.tracker.setUserProperty(new Analytics.AnalyticsEvent("9lives"), "x");
        Analytics.tracker.setUserProperty(new Analytics.AnalyticsEvent("first_open_time"), "x");
        Analytics.tracker.setUserProperty(new Analytics.AnalyticsEvent(longName), "x");

        // Accepted names become a user property. Rejected names become an _err event instead.
        // "9lives" starts with a digit and "first_open_time" is reserved. The 30-character name
        // exceeds the 24-character limit and is cut to 24 plus "...", with its full length of 30
        // reported.
        assertEquals(Arrays.asList(
                "user property difficulty=hard origin=app",
                "event _err code=6 _ev=9lives length=6",
                "event _err code=15 _ev=first_open_time length=15",
                "event _err code=6 _ev=" + longName.substring(0, 24) + "... length=30"),
                logs("FirebaseAnalytics"));
    }
}
