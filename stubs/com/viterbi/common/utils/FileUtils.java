package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the maker's base library (com.viterbi.common, not served): where files go. */
public class FileUtils {

    /** The path of the app's own folder of that name (the system makes it when missing). */
    public static String getFolderPath(Context context, String folder) {
        return context.getExternalFilesDir(folder).getPath();
    }

    /**
     * Writes the bitmap as a JPEG into that folder of the pictures directory, tells the media
     * scanner when asked, and returns the file's path (null when it can't be written).
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String fileName, boolean scan) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + folder);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException ex) {
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        }
        return file.getPath();
    }
}
