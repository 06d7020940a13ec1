// Stand-in for the engine's preferences: typed reads with defaults, puts seen at once, flush to the device.
package com.badlogic.gdx;

public interface Preferences {

    boolean f(String key);

    String d(String key);

    int b(String key, int defValue);

    String b(String key, String defValue);

    boolean b(String key, boolean defValue);

    long e(String key);

    void a(String key, boolean value);

    void a(String key, int value);

    void a(String key, String value);

    void a();
}
