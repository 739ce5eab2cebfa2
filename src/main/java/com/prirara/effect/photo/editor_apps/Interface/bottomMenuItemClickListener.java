package com.prirara.effect.photo.editor_apps.Interface;

import android.view.View;

/**
 *
 * Interface Class for Bottom Menu item click
 */
public interface bottomMenuItemClickListener {
    /**
     * v is the tapped item view and position indexes the adapter's list.
     */
    public void onItemClick(View v, int position);
}
