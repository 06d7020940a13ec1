/*
 * Checks that SoundBank finds sounds loaded under a folder prefix by their name without extension.
 * The object returned must be the same one held by GameResources.assets. An unknown name gives
 * null and a warning under the GenericSoundManager tag.
 */
package com.galtara.sound;

import static com.bubbles.main.GameActivityTest.launch;
import static com.bubbles.main.GameActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.b.b;
import com.galtara.bubbles.GameResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundBankTest {

    @Test
    public void soundsAreFoundByNameWithoutExtension() throws Exception {
        launch();
        SoundBank bank = new SoundBank("sfx/", "pop.wav", "blast.ogg");

        assertSame(GameResources.assets.a("sfx/pop.wav", b.class), bank.getSound("pop"));
        assertSame(GameResources.assets.a("sfx/blast.ogg", b.class), bank.getSound("blast"));
        assertNull(bank.getSound("nope"));
        // Exactly one warning is logged, for the missing name only.
        assertEquals("[WARNING: sound effect nopenot found!]", logs("GenericSoundManager").toString());
    }
}
