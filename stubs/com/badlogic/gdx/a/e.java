// Stand-in for the engine's asset manager: one asset per file name, made from that name.
package com.badlogic.gdx.a;

import java.util.HashMap;
import java.util.Map;

public class e {

    private final Map<String, Object> assets = new HashMap<String, Object>();

    public synchronized <T> T a(String fileName, Class<T> type) {
        Object asset = assets.get(fileName);
        if (asset == null) {
            try {
                asset = type.getConstructor(String.class).newInstance(fileName);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("Cannot load " + fileName + " as " + type.getName(), ex);
            }
            assets.put(fileName, asset);
        }
        return type.cast(asset);
    }
}
