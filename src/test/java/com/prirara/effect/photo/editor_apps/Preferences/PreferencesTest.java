/*
 * Checks AISPreference and CameraSc under Robolectric. A bitmap must keep its size when serialized
 * and read back, remove must delete one file per key in the preference folder, clear must empty
 * that folder, and cameraAllowed must finish the activity passed to it.
 */
package com.prirara.effect.photo.editor_apps.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.prirara.effect.photo.editor_apps.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AISPreference preference = AISPreference.getInstance(context);
    /**
     * getInstance is expected to create this folder under the app's external files directory, and
     * the first test asserts that it exists.
     */
    private final File folder = new File(context.getExternalFilesDir(null), "aisPreferece");

    @Test
    public void bitmapSurvivesSerializing_andNullGivesNull() {
        assertTrue(folder.isDirectory());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

        // Only the size is compared after the round trip, not the pixels.
        Bitmap back = preference.deserializeBitmap(preference.serializeBitmap(bitmap));

        assertEquals(40, back.getWidth());
        assertEquals(30, back.getHeight());
        assertNull(preference.deserializeBitmap(null));
    }

    @Test
    public void remove_deletesKeysFiles_andClearEmptiesFolder() throws Exception {
        File a = new File(folder, "a.txt");
        File b = new File(folder, "b.txt");
        assertTrue(a.createNewFile() && b.createNewFile());

        // Each key maps to a file named after the key plus .txt; a key with no file, such as
        // missing, must not throw.
        preference.remove("a", "missing");
        assertFalse(a.exists());
        assertTrue(b.exists());

        preference.clear();
        assertEquals(0, folder.list().length);
    }

    @Test
    public void cameraAllowed_finishesActivityOfThisApp() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);

        CameraSc.cameraAllowed(activity);

        assertTrue(activity.isFinishing());
    }
}
