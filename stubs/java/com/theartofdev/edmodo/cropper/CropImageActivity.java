/*
 * The crop window can't be moved or resized here, so Crop always returns the whole image,
 * re-encoded as JPEG into the app's cache directory.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android Image Cropper's crop screen (the library is not served): shows the image
 * and a Crop button. The crop window is the whole image, as the library's starts out; the
 * cropped image is written to a cache file and its uri returned.
 */
public class CropImageActivity extends Activity {
    public ImageView imageView;
    public Bitmap bitmap;
    public Rect cropRect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        Button crop = new Button(this);
        crop.setText("Crop");
        root.addView(crop);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            // An image that can't be decoded here, like a failed write in crop(), ends with
            // RESULT_CANCELED, while the library reports failures with its own error result code.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
        cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        crop.setOnClickListener(v -> crop());
    }

    public void crop() {
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, os);
            }
            Intent result = new Intent();
            result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out));
            result.putExtra(CropImage.EXTRA_RESULT_RECT, cropRect);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
