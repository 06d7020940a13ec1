/*
 * Keeps keyed Callable tasks in a concurrent map and runs each at most once, either when its timer
 * fires or when c flushes it early. schedule only stores a task with a five-minute delay. Timers
 * start in a and are cancelled in t_, so a task waits unrun until a is called. Whichever path
 * first succeeds with remove(key, task) is the one that calls the task.
 */
package com.galtara.platform;

import com.badlogic.gdx.m;
import com.galtara.bubbles.services.TimerServices;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class DelayedTaskManager implements m, TimerServices.TaskScheduler {


    private static final class DelayedTask {

        Callable<Void> callable;
        boolean runOnFlush;
        Timer timer;
        String key;
        long delayMillis;

        private DelayedTask() {
        }

    }

    /**
     * One task per key: scheduling an existing key replaces the old task. Any pending timer for
     * the old task then finds no match and never runs it.
     */
    private ConcurrentHashMap<String, DelayedTask> tasks = new ConcurrentHashMap<String, DelayedTask>();

    @Override
    public final void a() {
        for (final DelayedTask task : tasks.values()) {
            // Each call to a creates new timers. If a runs twice without t_, both timers may fire,
            // but only the first successful remove calls the task.
            final Timer timer = new Timer();
            task.timer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Each task runs at most once: only whichever path still finds this task
                        // under its key removes and calls it. Exceptions from the task are dropped.
                        if (tasks.remove(task.key, task)) {
                            task.callable.call();
                        }
                    } catch (Exception e) {

                    } finally {
                        timer.cancel();
                    }
                }
            }, task.delayMillis);
        }
    }

    @Override
    public void schedule(String key, Callable<Void> callable) {
        DelayedTask task = new DelayedTask();
        task.key = key;
        task.callable = callable;
        // 1000 * 60 * 5 = 300,000 ms, which is five minutes after a starts the timer.
        task.delayMillis = 1000 * 60 * 5;
        task.runOnFlush = true;
        this.tasks.put(key, task);
    }

    @Override
    public final void c() {
        // Iterates over a copy because the loop removes entries.
        for (DelayedTask task : new ArrayList<DelayedTask>(tasks.values())) {
            // Every task from schedule has runOnFlush true, so c runs all pending tasks at once
            // and swallows their exceptions.
            if (task.runOnFlush && tasks.remove(task.key, task)) {
                try {
                    task.callable.call();
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public void t_() {
        for (final DelayedTask task : tasks.values()) {
            // Cancelled tasks stay in the map, so the next call to a starts fresh timers with the
            // full delay.
            if (task.timer != null) {
                task.timer.cancel();
                task.timer.purge();
                task.timer = null;
            }
        }
    }


}
