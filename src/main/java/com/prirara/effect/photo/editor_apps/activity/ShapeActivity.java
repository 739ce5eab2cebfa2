package com.prirara.effect.photo.editor_apps.activity;

/**
 * The screen Save opens when the user chose Shape; it shows the cropped picture as EditActivity does.
 */
public class ShapeActivity extends EditActivity {
}
