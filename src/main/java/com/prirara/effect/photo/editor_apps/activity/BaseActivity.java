/*
 * Static fields hold state for the whole app, so every screen that extends this class reads and
 * writes the same values, including the crop result that the next screen shows.
 */
package com.prirara.effect.photo.editor_apps.activity;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Base of the app's screens. Static state is shared between them: the kind of screen the user
 * chose at the start (0 Edit, 1 Shape) and the cropped picture that the next screen shows.
 */
public class BaseActivity extends Activity {

    public static int typeActivity = 0;
    /**
     * Because the field is static, the bitmap outlives the screen that set it and stays referenced
     * until it is replaced.
     */
    private static Bitmap finalCropedImage;

    public void setFinalCropedImage(Bitmap bitmap) {
        finalCropedImage = bitmap;
    }

    public Bitmap getFinalCropedImage() {
        return finalCropedImage;
    }
}
