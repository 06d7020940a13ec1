// Stand-in for the engine's stage: turns screen coordinates (y down) into stage coordinates (y up).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.l;

public class b_2 {

    private final float height;

    public b_2(float height) {
        this.height = height;
    }

    public l a(l v) {
        v.y = height - v.y;
        return v;
    }
}
