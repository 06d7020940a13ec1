// Stand-in for the engine's JSON reader, handed on to Gson, which skips unknown fields.
package com.badlogic.gdx.utils;

import com.google.gson.Gson;

public class Json {

    public boolean d;

    public <T> T a(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }
}
