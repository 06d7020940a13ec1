// Stand-in for the engine's lifecycle listener: pause, resume and dispose.
package com.badlogic.gdx;

public interface m {

    void a();

    void t_();

    void c();
}
