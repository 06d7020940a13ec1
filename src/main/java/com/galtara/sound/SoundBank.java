/*
 * Fetches a fixed set of sound files through GameResources.assets at construction and looks them
 * up later by file name without the extension.
 */
package com.galtara.sound;

import com.badlogic.gdx.b.b;
import com.galtara.bubbles.GameResources;

import java.util.HashMap;
import java.util.Map;

public final class SoundBank {

    private final Map<String, b> sounds;

    public SoundBank(String folderPrefix, String... filenames) {
        com.badlogic.gdx.a.e assets = GameResources.assets;
        sounds = new HashMap<String, b>();
        for (int i = 0; i < filenames.length; i++) {
            String id = filenames[i];
            // sounds are keyed by their file name without the extension
            sounds.put(id.substring(0, id.lastIndexOf(".")), assets
                    .a(folderPrefix + filenames[i], b.class));
        }
    }

    public final b getSound(String id) {
        b snd = sounds.get(id);
        // A missing id returns null after a warning goes to Gdx.a.a, so callers must handle null.
        if (snd == null) {
            com.badlogic.gdx.Gdx.a.a("GenericSoundManager", "WARNING: sound effect " + id + "not found!");
        }
        return snd;
    }
}
