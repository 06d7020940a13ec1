// Stand-in for the engine's input: the pointer's position and whether it is down.
package com.badlogic.gdx;

public interface Input {

    int c();

    int e();

    boolean a(int pointer);
}
