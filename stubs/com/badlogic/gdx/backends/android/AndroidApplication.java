// Stand-in for the engine's Android backend: the activity is the application, with preferences, logs, touch input and lifecycle listeners.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AndroidApplication extends Activity implements Application {

    private final List<m> listeners = new ArrayList<m>();
    private final TouchInput input = new TouchInput();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The globals are set in onCreate here, whereas libGDX's Android backend sets them when
        // the application is initialized.
        Gdx.a = this;
        Gdx.d = input;
    }

    public void addLifecycleListener(m listener) {
        listeners.add(listener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (m listener : listeners) {
            listener.a();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (m listener : listeners) {
            listener.t_();
        }
    }

    @Override
    protected void onDestroy() {
        for (m listener : listeners) {
            listener.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only the first pointer's position is kept, and any other action clears the flag, unlike
        // libGDX, which tracks each pointer separately.
        input.x = (int) event.getX();
        input.y = (int) event.getY();
        input.touched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public Preferences a(String name) {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public ApplicationType c() {
        return ApplicationType.a;
    }

    @Override
    public void a(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void c(String tag, String message) {
        Log.d(tag, message);
    }

    private static final class TouchInput implements Input {

        volatile int x, y;
        volatile boolean touched;

        @Override
        public int c() {
            return x;
        }

        @Override
        public int e() {
            return y;
        }

        @Override
        public boolean a(int pointer) {
            return pointer == 0 && touched;
        }
    }

    private static final class AndroidPreferences implements Preferences {

        private final SharedPreferences store;
        private final Map<String, Object> pending = new HashMap<String, Object>();
        private SharedPreferences.Editor editor;

        AndroidPreferences(SharedPreferences store) {
            this.store = store;
        }

        private Object get(String key) {
            // Reads see puts that have not been flushed, unlike libGDX's Android preferences,
            // which read only what was committed.
            return pending.containsKey(key) ? pending.get(key) : store.getAll().get(key);
        }

        private SharedPreferences.Editor edit(String key, Object value) {
            pending.put(key, value);
            if (editor == null) {
                editor = store.edit();
            }
            return editor;
        }

        @Override
        public boolean f(String key) {
            return get(key) != null;
        }

        @Override
        public String d(String key) {
            return b(key, "");
        }

        @Override
        public int b(String key, int defValue) {
            Object value = get(key);
            // A stored value of another type gives the default here, whereas the typed getters of
            // SharedPreferences throw ClassCastException.
            return value instanceof Number ? ((Number) value).intValue() : defValue;
        }

        @Override
        public String b(String key, String defValue) {
            Object value = get(key);
            return value instanceof String ? (String) value : defValue;
        }

        @Override
        public boolean b(String key, boolean defValue) {
            Object value = get(key);
            return value instanceof Boolean ? (Boolean) value : defValue;
        }

        @Override
        public long e(String key) {
            Object value = get(key);
            return value instanceof Number ? ((Number) value).longValue() : 0;
        }

        @Override
        public void a(String key, boolean value) {
            edit(key, value).putBoolean(key, value);
        }

        @Override
        public void a(String key, int value) {
            edit(key, value).putInt(key, value);
        }

        @Override
        public void a(String key, String value) {
            edit(key, value).putString(key, value);
        }

        @Override
        public void a() {
            if (editor != null) {
                editor.commit();
                editor = null;
            }
            pending.clear();
        }
    }
}
