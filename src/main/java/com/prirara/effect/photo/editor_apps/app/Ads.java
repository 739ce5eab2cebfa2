/*
 * Lets callers route a screen change through one object that holds the Context used to launch it.
 */
package com.prirara.effect.photo.editor_apps.app;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ad service: no ad is shown; showInterstitial starts the intent it is given
 * from the context it holds.
 */
public class Ads {

    private Context context;

    public Ads(Context context) {
        this.context = context;
    }

    /**
     * If the stored context is not an Activity, the intent needs FLAG_ACTIVITY_NEW_TASK to be
     * started from it.
     */
    public void showInterstitial(Intent intent) {
        context.startActivity(intent);
    }
}
