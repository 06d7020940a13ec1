/*
 * Checks that TouchState, on each update, copies the latest touch into touchPos with y flipped. It
 * also checks that the just-pressed and just-released flags each hold for exactly one update.
 */
package com.galtara.input;

import static com.bubbles.main.GameActivityTest.launch;
import static com.bubbles.main.GameActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.b_2;
import com.bubbles.main.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchStateTest {

    @Test
    public void pressAndReleaseHoldForOneUpdateEach() throws Exception {
        GameActivity activity = launch().get();
        // Given 800 for b_2, a touch at y 20 comes out as 800 − 20 = 780.
        TouchState touch = new TouchState(new b_2(800));

        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        // The event is only seen after update(); the flags describe the change since the previous
        // update.
        touch.update();
        assertEquals(10f, touch.touchPos.x, 0f);
        assertEquals(780f, touch.touchPos.y, 0f);
        assertTrue(touch.isJustPressed());

        // A second update with no new event clears both flags.
        touch.update();
        assertFalse(touch.isJustPressed());
        assertFalse(touch.isJustReleased());

        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 20, 0));
        touch.update();
        assertTrue(touch.isJustReleased());
        // Only the release is logged under the TouchState tag, not the press.
        assertEquals("[Just Released]", logs("TouchState").toString());
    }
}
