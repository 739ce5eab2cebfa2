/*
 * Shares one Universal Image Loader display-options object, built with the library's simple
 * defaults.
 */
package com.prirara.effect.photo.editor_apps.constants;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Constants {

    public static DisplayImageOptions options = DisplayImageOptions.createSimple();
}
