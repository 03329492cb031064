/*
 * Renders a view into a bitmap of the view's own size and writes it as a JPEG file at the given
 * path.
 */
package com.valtebex.photo.LoveCutePhotoFrames.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

public class Utils {

    public static void saveFrameAndPhoto(View view, String fileName) {
        // The view must already be laid out, since a zero width or height makes createBitmap throw
        // here, outside the try.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            // Write failures are only logged, so callers get no sign that the file is missing.
            e.printStackTrace();
        }
    }
}
