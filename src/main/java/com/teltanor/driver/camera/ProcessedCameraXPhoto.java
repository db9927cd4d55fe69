/*
 * Previews a photo taken elsewhere: the file path arrives in the "photo" extra and is decoded into
 * a full-screen image. Retake returns RESULT_CANCELED with no data. Save returns RESULT_OK with
 * the same path under "filePath", so the caller decides what to do with the file. A static helper
 * turns a media content Uri into a file path.
 */
package com.teltanor.driver.camera;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.teltanor.driver.databinding.ActivityProcessedPhotoBinding;

public class ProcessedCameraXPhoto extends AppCompatActivity {
    private ActivityProcessedPhotoBinding binding;
    private String photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProcessedPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        photo = getIntent().getStringExtra("photo");
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and the image
        // view then simply shows nothing.
        binding.imgFullScreen.setImageBitmap(BitmapFactory.decodeFile(photo));

        binding.processPhotoBtnRetake.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.processPhotoBtnSave.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("filePath", photo);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Reads only the first matching row. The result is null when the query gives no cursor or no
     * rows, and getColumnIndexOrThrow throws IllegalArgumentException if the provider has no DATA
     * column.
     */
    public static String getFilePathFromContentUri(ContentResolver resolver, Uri contentUri) {
        String path = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(contentUri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // Closed whether or not a row was found, so the cursor does not stay open.
            cursor.close();
        }
        return path;
    }
}
