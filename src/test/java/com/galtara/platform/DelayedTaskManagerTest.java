/*
 * Checks that DelayedTaskManager keeps one task per key, with a newer task replacing an older one.
 * Pending tasks run when the activity is destroyed, even if another task throws. A task replaced
 * while its shortened timer is pending leaves exactly one run, of the replacement.
 */
package com.galtara.platform;

import static com.bubbles.main.GameActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bubbles.main.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskManagerTest {

    /**
     * A thread-safe list, because a timer may run a task on another thread while the test reads
     * the list.
     */
    private final List<String> ran = new CopyOnWriteArrayList<String>();

    @Test
    public void taskReplacedByKeyRunsOnceWhenTheAppCloses() throws Exception {
        ActivityController<GameActivity> controller = launch();
        controller.get().taskManager.schedule("save", () -> { ran.add("first"); return null; });
        controller.get().taskManager.schedule("save", () -> { ran.add("second"); return null; });

        // Pause and resume run nothing; only the full stop and destroy do, and then only the
        // latest "save" task.
        controller.pause().resume();
        assertTrue(ran.isEmpty());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("second"), ran);
    }

    @Test
    public void aFailingTaskDoesNotStopTheOthers() throws Exception {
        ActivityController<GameActivity> controller = launch();
        // Task "a" throws, yet "b" still runs at destroy.
        controller.get().taskManager.schedule("a", () -> { throw new IllegalStateException("failed"); });
        controller.get().taskManager.schedule("b", () -> { ran.add("b"); return null; });

        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("b"), ran);
    }

    @Test
    public void aTaskReplacedWhileItsTimerIsPendingStillRuns() throws Exception {
        ActivityController<GameActivity> controller = launch();
        DelayedTaskManager manager = controller.get().taskManager;
        manager.schedule("save", () -> { ran.add("first"); return null; });
        // The five-minute delay is fixed; shorten it so the first task's timer fires during the test.
        Object task = ((Map<?, ?>) field(DelayedTaskManager.class, "tasks").get(manager)).get("save");
        // The tasks map holds one entry object per key, and its delayMillis is set to 50 ms.
        field(task.getClass(), "delayMillis").setLong(task, 50);
        controller.pause();
        manager.schedule("save", () -> { ran.add("second"); return null; });

        // 500 ms is ten times the shortened delay, so the timer is certainly due before destroy.
        Thread.sleep(500);
        controller.stop().destroy();
        // Whether the timer or the destroy ran it, the first task never ran and the replacement
        // ran once.
        assertEquals(Arrays.asList("second"), ran);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
