/*
 * Follows the start screen through the picker. Shape must launch an image content picker, and an
 * OK result must open the crop screen with the picked URI and leave typeActivity at 1. A cancelled
 * pick must start nothing.
 */
package com.prirara.effect.photo.editor_apps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirara.effect.photo.editor_apps.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ShadowActivity pickWithShape() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Tapping Shape runs pickImage(1), which stores the mode and starts the picker that the
        // shadow records.
        activity.findViewById(R.id.shapeBtn).performClick();
        return shadowOf(activity);
    }

    @Test
    public void shape_thenPickedPicture_opensCropScreenWithIt() throws Exception {
        ShadowActivity main = pickWithShape();
        Intent picker = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        Uri uri = Uri.parse("content://picker/images/1");
        // Makes the picker return OK with a content URI, which reaches onActivityResult.
        main.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        Intent crop = main.getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(uri.toString(), crop.getStringExtra("imageuri"));
        assertEquals(1, BaseActivity.typeActivity);

        // Registering the PNG bytes under the URI lets the crop screen read that content URI as if
        // a provider served it, so the cropper becomes visible.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(Files.readAllBytes(CropActivityTest.png(folder).toPath())));
        CropActivity activity = CropActivityTest.open(crop.getStringExtra("imageuri"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cropper_layout).getVisibility());
    }

    @Test
    public void cancelledPick_startsNothing() {
        ShadowActivity main = pickWithShape();
        // A cancelled result carries null data, and the RESULT_OK check never dereferences it.
        main.receiveResult(main.getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        assertNull(main.getNextStartedActivity());
    }
}
