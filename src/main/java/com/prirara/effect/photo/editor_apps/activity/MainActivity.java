/*
 * Stores the chosen mode in the shared typeActivity, then launches the system content picker, then
 * forwards the picked picture's URI to the crop screen as a string extra. The mode has to be
 * stored before the picker starts because the result that comes back does not carry it.
 */
package com.prirara.effect.photo.editor_apps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prirara.effect.photo.editor_apps.R;

/**
 * The start: Edit or Shape sets typeActivity and opens the system picker; the picked picture
 * opens in CropActivity.
 */
public class MainActivity extends BaseActivity {

    Button btnEdit;
    Button btnShape;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        btnEdit = (Button) findViewById(R.id.editBtn);
        btnShape = (Button) findViewById(R.id.shapeBtn);

        btnEdit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(0);
            }
        });
        btnShape.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(1);
            }
        });
    }

    private void pickImage(int type) {
        typeActivity = type;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // onActivityResult never checks request code 1, so any RESULT_OK result is handled the
        // same way.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick gives RESULT_CANCELED with null data, and this check keeps the code
        // from reaching data.getData().
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent(MainActivity.this, CropActivity.class);
            intent.putExtra("imageuri", data.getData().toString());
            startActivity(intent);
        }
    }
}
