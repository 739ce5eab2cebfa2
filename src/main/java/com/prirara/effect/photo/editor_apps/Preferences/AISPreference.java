/*
 * Provides one shared instance tied to an "aisPreferece" directory under the app's external files
 * folder, converts bitmaps to and from PNG bytes, and deletes ".txt" entries in that directory,
 * either by key or all at once. Both the constructor and getInstance overwrite the static context,
 * and getInstance rebuilds the directory path and recreates the directory on every call, even when
 * the instance already exists.
 */
package com.prirara.effect.photo.editor_apps.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {

    static AISPreference aisPreference = null;
    private static Context context = null;
    static File prefFile;

    public AISPreference(Context context){
        this.context = context;
        prefFile = new File(this.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
    }

    public static AISPreference getInstance(Context pcontext){
        context = pcontext;
        if(aisPreference == null){
            aisPreference = new AISPreference(context);
        }

        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
        return aisPreference;
    }


    public byte[] serializeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bitmapBas = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bitmapBas);
        return bitmapBas.toByteArray();
    }

    public Bitmap deserializeBitmap(byte[] bytes){

        // A null array gives null; bytes that BitmapFactory cannot decode also give null.
        if(bytes!=null){
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    public void remove(String ...keys){

        for(String name:keys){
            // Each key names a file "<key>.txt" in the preference directory, and keys with no file
            // are skipped.
            File file = new File(prefFile, name + ".txt");
            if(file.exists()){
                file.delete();
            }
        }

    }

    public void clear(){

        File files[] = prefFile.listFiles();
        for(File file:files){
            file.delete();
        }
    }
}
