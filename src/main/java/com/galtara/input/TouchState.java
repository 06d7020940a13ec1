/*
 * Keeps a per-frame press snapshot: update() moves the previous pressed flag into wasPressed
 * before reading the new one. The two edge queries compare those flags, so they reflect only the
 * latest update call.
 */
package com.galtara.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.l;
import com.badlogic.gdx.scenes.scene2d.b_2;

public final class TouchState
{
    public l touchPos = new l();
    public b_2 target;
    public boolean pressed, wasPressed;
    
    public TouchState(final b_2 target) {
        this.target = target;
    }
    
    // Maps the pointer position into the target's coordinates and records the touch state of this frame
    public final void update() {
        this.touchPos.a(Gdx.d.c(), Gdx.d.e());
        this.target.a(this.touchPos);
        // Must run before pressed is overwritten; otherwise both flags would always match and no
        // edge would be reported.
        this.wasPressed = this.pressed;
        this.pressed = Gdx.d.a(0);
        if (this.wasPressed && !this.pressed) {
            Gdx.a.c("TouchState", "Just Released");
        }
    }
    
    public final boolean isJustPressed() {
        return this.pressed && !this.wasPressed;
    }
    
    public final boolean isJustReleased() {
        return this.wasPressed && !this.pressed;
    }
}
