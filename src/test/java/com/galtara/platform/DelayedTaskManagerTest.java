package com.galtara.platform;

import static com.bubbles.main.GameActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bubbles.main.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskManagerTest {

    private final List<String> ran = new ArrayList<String>();

    @Test
    public void taskReplacedByKeyRunsOnceWhenTheAppCloses() throws Exception {
        ActivityController<GameActivity> controller = launch();
        controller.get().taskManager.schedule("save", () -> { ran.add("first"); return null; });
        controller.get().taskManager.schedule("save", () -> { ran.add("second"); return null; });

        controller.pause().resume();
        assertTrue(ran.isEmpty());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("second"), ran);
    }

    @Test
    public void aFailingTaskDoesNotStopTheOthers() throws Exception {
        ActivityController<GameActivity> controller = launch();
        controller.get().taskManager.schedule("a", () -> { throw new IllegalStateException("failed"); });
        controller.get().taskManager.schedule("b", () -> { ran.add("b"); return null; });

        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("b"), ran);
    }
}
