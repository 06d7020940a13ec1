// Stand-in for the engine's 2D vector.
package com.badlogic.gdx.math;

public class l {

    public float x, y;

    public l a(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }
}
