// Stand-in for the engine's globals: the running application and its input.
package com.badlogic.gdx;

public final class Gdx {
    public static Application a;
    public static Input d;
}
