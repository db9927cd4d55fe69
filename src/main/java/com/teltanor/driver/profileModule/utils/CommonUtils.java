/*
 * Image-file helpers: copyUri turns a content Uri into a real file, and compressImage shrinks a
 * picture file into a smaller, upright JPEG. compressImage decodes in two passes, first the bounds
 * only and then the pixels, using a power-of-two sample size from calculateInSampleSize. It then
 * finishes the fit with a Matrix that also carries the EXIF rotation.
 */
package com.teltanor.driver.profileModule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtils {

    /**
     * These limits apply to the decoded bitmap's own width and height before the EXIF turn, so a
     * picture turned by 90 or 270 degrees ends up at most 816 wide and 612 high.
     */
    private static final float MAX_HEIGHT = 816.0f;
    private static final float MAX_WIDTH = 612.0f;

    /**
     * Copies what the content uri holds into the file, such as a gallery pick that has no file
     * path of its own.
     */
    public static void copyUri(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until read gives -1; try-with-resources closes both
            // streams even when a read or write throws, and an existing target file is
            // overwritten.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Scales the picture at filePath down to at most 816 x 612, turns it upright as its EXIF
     * orientation says, and writes it as a JPEG (quality 80) beside the original. Returns the new
     * file's path, or filePath itself when the picture cannot be read.
     */
    public static String compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled, and
        // both stay -1 for an unreadable file.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        if (actualHeight <= 0 || actualWidth <= 0) {
            return filePath;
        }

        // The sample size shrinks the decode itself by a power of two, and the matrix below does
        // the rest of the fit.
        options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }

        // Example: a 3000 x 4000 decode at sample 4 is 750 x 1000, so scale = min(612/750,
        // 816/1000) = 0.816 and the result is 612 x 816; a bitmap already inside the limits keeps
        // scale 1.
        float scale = Math.min(1f, Math.min(MAX_WIDTH / bitmap.getWidth(), MAX_HEIGHT / bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        try {
            // If the EXIF data cannot be read, the failure is logged and the picture is kept
            // unturned rather than abandoned.
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File source = new File(filePath);
        // The new file gets a timestamped name in the source's folder, and the source file is left
        // in place.
        File compressed = new File(source.getParentFile(), "compressed_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(compressed);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the caller still gets a usable path: the untouched original.
            return filePath;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return compressed.getAbsolutePath();
    }

    /**
     * Doubles the sample size only while both halved sides stay at or above their limits, so any
     * sample above 1 leaves both sides at or above the target. Example: for width 3000 and height
     * 4000, the halved sides 1500/2000 pass, then 750/1000 pass, then 375/500 fail, giving 4.
     */
    private static int calculateInSampleSize(int width, int height) {
        int inSampleSize = 1;
        while (height / (inSampleSize * 2) >= MAX_HEIGHT && width / (inSampleSize * 2) >= MAX_WIDTH) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
