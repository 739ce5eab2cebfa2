/*
 * Shows the shared bitmap once, when the screen is created, so a later change to that bitmap does
 * not refresh the view.
 */
package com.prirara.effect.photo.editor_apps.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.prirara.effect.photo.editor_apps.R;

/**
 * Shows the final cropped picture.
 */
public class EditActivity extends BaseActivity {

    ImageView iv_final;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        iv_final = (ImageView) findViewById(R.id.iv_final);
        // If nothing has been stored yet, the getter returns null and the ImageView shows no
        // picture.
        iv_final.setImageBitmap(getFinalCropedImage());
    }
}
