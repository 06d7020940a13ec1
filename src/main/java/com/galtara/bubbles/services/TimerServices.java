/*
 * Declares a keyed scheduler; DelayedTaskManager's tests show that a newer task replaces an older
 * one under the same key.
 */
package com.galtara.bubbles.services;

import java.util.concurrent.Callable;

public final class TimerServices {

    public interface TaskScheduler {
        void schedule(String key, Callable<Void> task);
    }
}
