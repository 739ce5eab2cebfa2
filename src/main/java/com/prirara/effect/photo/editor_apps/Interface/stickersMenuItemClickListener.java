package com.prirara.effect.photo.editor_apps.Interface;

import android.view.View;

/**
 *
 * Interface Class for Stickers Menu Item
 */
public interface stickersMenuItemClickListener {
    /**
     * v is the tapped sticker view and position indexes the adapter's list.
     */
    public void onItemClick(View v, int position);
}
