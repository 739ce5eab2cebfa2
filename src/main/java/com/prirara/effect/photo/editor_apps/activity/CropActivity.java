/*
 * Loads the image named by the "imageuri" extra, scales it to fit the main layout, and lets the
 * user crop it, with a horizontal bottom menu that switches between free and fixed aspect ratios.
 * onCreate binds the views and fetches the ImageLoader through initCrop before anything else uses
 * them. Save passes the cropped bitmap to setFinalCropedImage and builds an intent for
 * ShapeActivity when typeActivity is 1, or EditActivity otherwise.
 */
package com.prirara.effect.photo.editor_apps.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edmodo.cropper.CropImageView;
import com.prirara.effect.photo.editor_apps.Interface.bottomMenuItemClickListener;
import com.prirara.effect.photo.editor_apps.R;
import com.prirara.effect.photo.editor_apps.adapter.BottomMenuAdapter;
import com.prirara.effect.photo.editor_apps.app.Ads;
import com.prirara.effect.photo.editor_apps.constants.Constants;
import com.prirara.effect.photo.editor_apps.model.BottomMenuModel;
import com.prirara.effect.photo.editor_apps.model.MenuLoad;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class CropActivity extends BaseActivity {

    /**
     * The full decoded image. It stays null if loading fails, and then save just closes the
     * screen.
     */
    Bitmap origBitmap;
    ImageView btnClose;
    ImageView btnSave;
    CropImageView iv_cropimage;
    private RelativeLayout ratio_1_1;
    private RelativeLayout ratio_3_2;
    private RelativeLayout ratio_16_9;
    private RelativeLayout ratio_free;
    private RelativeLayout ratio_9_16;
    RelativeLayout rl_cropper_layout;
    RelativeLayout rl_cropresize;
    RelativeLayout main_layout;

    private RecyclerView BottomMenuRecyclerView;
    private BottomMenuAdapter mbottomMenuAdapter;
    LinearLayoutManager horizontalLayoutManager;

    private ImageLoader imageLoader;
    public DisplayImageOptions options = Constants.options;

    private Ads ads;

    /**
     * Shared with the adapter by reference, so the adapter sees items appended later, and listener
     * positions index into it.
     */
    private List<BottomMenuModel> BottomMenuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop);
        // Must run first, because it assigns imageLoader and the buttons that the next lines use.
        initCrop();

        ads = new Ads(getApplicationContext());
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        btnSave.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded image or a crop, the screen closes with no result and no next
                // screen.
                if (origBitmap == null || iv_cropimage.getCroppedImage() == null) {
                    finish();
                    return;
                }

                // The crop comes from the scaled bitmap shown in the view, so its pixel size
                // follows the on-screen scale rather than the original image.
                setFinalCropedImage(iv_cropimage.getCroppedImage());

                Intent intent;
                if (typeActivity == 1) {
                    intent = new Intent(CropActivity.this, ShapeActivity.class);
                } else {
                    intent = new Intent(CropActivity.this, EditActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The next screen's intent goes to the ad helper instead of being started here,
                // and this activity finishes right away.
                ads.showInterstitial(intent);
                finish();
            }
        });
        btnClose.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The caller must supply this extra, since the next check calls contains on it.
        String imageUri = getIntent().getStringExtra("imageuri");

        if (imageUri.contains("content")) {
            origBitmap = imageLoader.loadImageSync(imageUri, options);
        } else {
            origBitmap = imageLoader.loadImageSync("file://"+imageUri, options);
        }

        setCropLayout(origBitmap);
    }

    private void setCropLayout(final Bitmap bitmap) {
        if (bitmap != null) {
            // Posted so it runs after layout, when main_layout has a real width and height rather
            // than 0.
            main_layout.post(new Runnable() {
                public void run() {
                    int scaledWidth;
                    int scaledHeight;
                    float layoutRatio = (float) main_layout.getWidth() / main_layout.getHeight();
                    float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                    // The image fits to height when the layout is relatively wider, and to width
                    // otherwise. For example, a 1080x1920 layout (0.5625) and a 4000x3000 bitmap
                    // (1.333) take the else branch, giving width 1080 and height 3000*1080/4000 =
                    // 810, with integer division truncating.
                    if (layoutRatio > bitmapRatio) {
                        scaledHeight = main_layout.getHeight();
                        scaledWidth = (bitmap.getWidth() * scaledHeight) / bitmap.getHeight();
                    } else {
                        scaledWidth = main_layout.getWidth();
                        scaledHeight = (bitmap.getHeight() * scaledWidth) / bitmap.getWidth();
                    }
                    // Filtering is off, so scaling uses nearest-neighbour sampling.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);

                    // The crop container takes exactly the scaled image size, centered, so the
                    // crop frame lines up with the image's edges.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);

                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    rl_cropresize.setLayoutParams(layoutParams);

                    iv_cropimage.setImageBitmap(scaledBitmap);

                    // The cropper layer is shown and raised only after the image is set.
                    rl_cropper_layout.setVisibility(View.VISIBLE);
                    rl_cropper_layout.bringToFront();
                }
            });
        }
    }

    public void initCrop() {

        loadMenu();
        imageLoader = ImageLoader.getInstance();
        iv_cropimage = (CropImageView) findViewById(R.id.iv_cropview);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);
        rl_cropper_layout = (RelativeLayout) findViewById(R.id.rl_cropper_layout);
        btnClose = (ImageView) findViewById(R.id.closeBtn);
        btnSave = (ImageView) findViewById(R.id.saveBtn);
        rl_cropresize = (RelativeLayout) findViewById(R.id.rl_cropresize);
    }

    private Uri getImageUri(Context inContext, Bitmap inImage) {
        // insertImage writes the bitmap to the shared image store with the title "Title" and
        // returns the new entry's URI as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    private void loadMenu() {
        MenuLoad menuLoad = new MenuLoad(this);

        BottomMenuRecyclerView = (RecyclerView) findViewById(R.id.BottomMenuRecycleView);

        // The list is still empty here. Items are added below, and notifyDataSetChanged then
        // refreshes the view.
        mbottomMenuAdapter = new BottomMenuAdapter(getApplicationContext(), BottomMenuList, listener);

        horizontalLayoutManager =
                new LinearLayoutManager(CropActivity.this, LinearLayoutManager.HORIZONTAL,false);
        BottomMenuRecyclerView.setLayoutManager(horizontalLayoutManager);
        BottomMenuRecyclerView.setAdapter(mbottomMenuAdapter);

        BottomMenuList.addAll(menuLoad.getBottomMenuCropList());
        mbottomMenuAdapter.notifyDataSetChanged();

    }

    bottomMenuItemClickListener listener = new bottomMenuItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            int recyclePos = BottomMenuRecyclerView.getChildPosition(v);
            // Offset that centers the tapped item. For example, with a 1080-wide list and a
            // 200-wide item, the offset is 540 - 100 = 440, which puts the item's left edge at
            // 440.
            int padding = BottomMenuRecyclerView.getWidth() / 2 - v.getWidth() / 2;
            horizontalLayoutManager.scrollToPositionWithOffset(recyclePos, padding);

            // The menu item's id, not its position, picks the ratio, given as width:height. Id 1
            // frees the frame, and ids outside 1 to 12 leave the current crop settings unchanged.
            switch (BottomMenuList.get(position).getItemId()) {
                case 1:
                    iv_cropimage.setFixedAspectRatio(false);
                    break;
                case 2:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(1, 1);
                    break;
                case 3:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(2, 1);
                    break;
                case 4:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(3, 2);
                    break;
                case 5:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(2, 3);
                    break;
                case 6:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(4, 3);
                    break;
                case 7:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(5, 4);
                    break;
                case 8:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(4, 5);
                    break;
                case 9:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(7, 5);
                    break;
                case 10:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(5, 7);
                    break;
                case 11:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(16, 9);
                    break;
                case 12:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(9, 16);
                    break;
            }
        }
    };


}
