/*
 * Callbacks for a smoothing editor that report white and smooth value changes and the start and
 * completion of an edit.
 */
package com.prirara.effect.photo.editor_apps.Interface;

/**
 *
 * Interface Class for Smooth Image Fragment
 */
public interface SmoothImageFragmentListener {

    public void onWhiteChanged(float whiteValue);

    public void onSmoothChanged(float smoothValue);

    public void OnEditCompleted();

    public void onEditStarted();

}
