// Stand-in for the engine's sound: audio is a device and is not rebuilt, so it only knows its file.
package com.badlogic.gdx.b;

public class b {

    public final String file;

    public b(String file) {
        this.file = file;
    }
}
