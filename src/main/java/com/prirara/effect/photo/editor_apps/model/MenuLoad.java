/*
 * Builds bottom-menu models from string-array resources, reading them through the context it
 * holds.
 */
package com.prirara.effect.photo.editor_apps.model;

import android.content.Context;

import com.prirara.effect.photo.editor_apps.R;

import java.util.ArrayList;
import java.util.List;

public class MenuLoad {

    private Context context;

    public MenuLoad(Context context) {
        this.context = context;
    }

    /**
     * The crop modes with ids 1 to 12 in the order of the crop_menu labels: free, then the fixed
     * ratios that CropActivity maps each id to.
     */
    public List<BottomMenuModel> getBottomMenuCropList() {
        List<BottomMenuModel> list = new ArrayList<>();
        String[] labels = context.getResources().getStringArray(R.array.crop_menu);
        for (int i = 0; i < labels.length; i++) {
            // Each id is the index plus one, so the label at index 0 gets id 1 and the label at
            // index 1 gets id 2; an empty array gives an empty list.
            list.add(new BottomMenuModel(i + 1, labels[i]));
        }
        return list;
    }
}
