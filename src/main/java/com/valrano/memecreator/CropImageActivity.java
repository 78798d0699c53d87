/*
 * Loads the editor's temp base image into a crop view. When the crop menu item is chosen, it
 * overwrites that temp file with the cropped bitmap and starts a fresh editor with the same path
 * as its "filepath" extra. This screen and the editor share the image through that temp path.
 */
package com.valrano.memecreator;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.edmodo.cropper.CropImageView;
import com.valrano.memecreator.lib.Utils;

/**
 * Crops the editor's base image (the temp file). Confirming writes the cropped image as the new
 * base and reopens the editor on it.
 */
public class CropImageActivity extends AppCompatActivity {

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        cropImageView = findViewById(R.id.CropImageView);
        cropImageView.setImageBitmap(BitmapFactory.decodeFile(Utils.fileTmpInDevice(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.crop_image, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_crop) {
            // Written before the editor starts, so the new editor decodes the cropped image rather
            // than the old base.
            Utils.saveFileTmpInDevice(this, 100, cropImageView.getCroppedImage());

            Intent intent = new Intent(CropImageActivity.this, EditMemeActivity.class);
            intent.putExtra("filepath", Utils.fileTmpInDevice(this));
            startActivity(intent);
            // Finishing drops the crop screen from the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
