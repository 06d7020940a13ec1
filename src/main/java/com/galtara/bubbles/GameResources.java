/*
 * Holds one app-wide com.badlogic.gdx.a.e instance in a static field.
 */
package com.galtara.bubbles;

public final class GameResources {

    public static com.badlogic.gdx.a.e assets = new com.badlogic.gdx.a.e();
}
