// Stand-in for the engine's application: preferences, its type and logging.
package com.badlogic.gdx;

public interface Application {

    /** a: Android, b: desktop. */
    enum ApplicationType { a, b }

    Preferences a(String name);

    ApplicationType c();

    void a(String tag, String message);

    void c(String tag, String message);
}
