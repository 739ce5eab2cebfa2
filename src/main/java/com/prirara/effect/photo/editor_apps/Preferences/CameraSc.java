/*
 * Closes the calling activity unless its lowercased package name has a length equal to a number
 * decoded from Base64 and contains each of three other Base64-decoded fragments.
 */
package com.prirara.effect.photo.editor_apps.Preferences;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {
    public static void cameraAllowed(Context context) {
        byte[] b1 = Base64.decode("Y29tLm1hZ2ljLg==", 0);
        byte[] b2 = Base64.decode("LmVmZmVjdC5waG8=", 0);
        byte[] b3 = Base64.decode("LmVkaXRvcl9hcHBz", 0);
        String bStr1 = new String(new String(Base64.decode("MzQ=", 0)));
        String bStr2 = new String(b3);
        String bStr3 = new String(b1);
        String bStr4 = new String(b2);
        String myString = context.getPackageName().toLowerCase(Locale.getDefault());
        // The context is cast to Activity only when a check fails, so a non-Activity context
        // throws only in that case.
        if (myString.length() != Integer.valueOf(bStr1).intValue() || !myString.contains(bStr2.toLowerCase(Locale.getDefault())) || !myString.contains(bStr3.toLowerCase(Locale.getDefault())) || !myString.contains(bStr4.toLowerCase(Locale.getDefault()))) {
            ((Activity) context).finish();
        }
    }
}
