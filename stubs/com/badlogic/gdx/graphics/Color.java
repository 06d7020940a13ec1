// Stand-in for the engine's colour: four components and white.
package com.badlogic.gdx.graphics;

public class Color {

    public static final Color c = new Color(1f, 1f, 1f, 1f);

    public float r, g, b, a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
