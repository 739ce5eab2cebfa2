/*
 * Runs CropActivity under Robolectric with a real PNG written to a temporary folder, passing its
 * path as the imageuri extra the way MainActivity passes a URI. The tests check that the picture
 * is fitted to the main layout and that a failed load keeps the cropper hidden. They also check
 * that twelve crop modes are listed and where Save leads depending on BaseActivity.typeActivity.
 * Because typeActivity is static, each test that depends on it sets it first.
 */
package com.prirara.effect.photo.editor_apps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.prirara.effect.photo.editor_apps.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a 400x300 PNG and returns its path. */
    static File png(TemporaryFolder folder) throws IOException {
        File file = folder.newFile("picture.png");
        // Only the size matters here: 400x300 gives a 4:3 ratio that the layout checks can trace.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static CropActivity open(String imageUri) {
        CropActivity activity = Robolectric.buildActivity(CropActivity.class,
                new Intent().putExtra("imageuri", imageUri)).setup().get();
        // Running the pending main-looper tasks lets any work posted during setup finish before
        // the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void picture_isFittedToMainLayoutAndShown() throws IOException {
        CropActivity activity = open(png(folder).getPath());
        View main = activity.findViewById(R.id.main_layout);
        View resize = activity.findViewById(R.id.rl_cropresize);

        assertEquals(main.getWidth(), resize.getLayoutParams().width);
        // The resize frame takes the full width of the main layout and a height scaled by 300/400;
        // for a width of 1080 that is 1080 * 300 / 400 = 810.
        assertEquals(main.getWidth() * 300 / 400, resize.getLayoutParams().height);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cropper_layout).getVisibility());
    }

    @Test
    public void pictureThatFailsToLoad_leavesCropperHidden_andSaveOpensNothing() {
        CropActivity activity = open(new File(folder.getRoot(), "missing.png").getPath());

        // A missing file must leave the cropper GONE, and Save must then only finish the screen
        // without starting another.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_cropper_layout).getVisibility());
        activity.findViewById(R.id.saveBtn).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuListsTwelveModes_andOneToOneCropsSquare() throws IOException {
        CropActivity activity = open(png(folder).getPath());
        RecyclerView menu = (RecyclerView) activity.findViewById(R.id.BottomMenuRecycleView);
        assertEquals(12, menu.getAdapter().getItemCount());

        // Position 1 holds id 2, and the test expects that mode to force a square crop.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The effect of the click is flushed through the main looper before the cropped image is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap crop = ((CropImageView) activity.findViewById(R.id.iv_cropview)).getCroppedImage();
        assertEquals(crop.getWidth(), crop.getHeight());
    }

    @Test
    public void save_opensEditScreenShowingTheCrop() throws IOException {
        // Set first, since a static value can carry over from another test.
        BaseActivity.typeActivity = 0;
        CropActivity activity = open(png(folder).getPath());

        activity.findViewById(R.id.saveBtn).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // EditActivity is built from the intent that Save started, and it must show the very
        // bitmap the crop screen stored.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.iv_final)).getDrawable()).getBitmap();
        assertEquals(activity.getFinalCropedImage(), shown);
    }

    @Test
    public void save_withShapeChosen_opensShapeScreen() throws IOException {
        BaseActivity.typeActivity = 1;
        open(png(folder).getPath()).findViewById(R.id.saveBtn).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShapeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void close_finishesTheScreen() throws IOException {
        CropActivity activity = open(png(folder).getPath());

        activity.findViewById(R.id.closeBtn).performClick();

        assertTrue(activity.isFinishing());
    }
}
