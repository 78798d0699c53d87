/*
 * Lets the user put top and bottom captions on an image, redraw it live, and then save it to app
 * storage or share it. onCreate loads the image from a drawable resource id or from an existing
 * temp file, then sets up a BitmapDrawText whose sizes, strokes and colors this activity mirrors
 * in its own fields. Text edits and both kinds of dialog result end in editImage, which redraws
 * from the temp file path and replaces newBitmap. Saving first passes a runtime permission check.
 * Sharing writes its own JPEG and hands it out through a FileProvider URI.
 */
package com.valrano.memecreator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdView;
import com.valrano.memecreator.fragment.TextColorDialogFragment;
import com.valrano.memecreator.fragment.TextEditDialogFragment;
import com.valrano.memecreator.lib.AdManager;
import com.valrano.memecreator.lib.BitmapDrawText;
import com.valrano.memecreator.lib.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both dialog listener interfaces, so the size and color dialogs report back through
 * onFinishEditDialog and onFinishColorDialog. The permission callback interface brings storage
 * request results to onRequestPermissionsResult.
 */
public class EditMemeActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, TextEditDialogFragment.UpdateDialogListener, TextColorDialogFragment.UpdateDialogListener {
    private static final String TAG = "EditMemeActivity";
    /**
     * Passed to requestPermissions. onRequestPermissionsResult handles only results carrying this
     * same value and hands any other code to the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    /**
     * The latest drawn image. It is set in onCreate, replaced by every redraw, and is the bitmap
     * that saveImage writes.
     */
    private Bitmap newBitmap;
    private AppCompatImageView imageView;
    private BitmapDrawText bitmapDraw;
    private EditText topEditText, bottomEditText;

    /**
     * Set once in onCreate from the current time, so every save during one activity instance
     * writes to the same file name in the memes folder.
     */
    private String filename;
    private String fileUrlInDevice;

    /**
     * Starting values for the desired* calls in onCreate. After a dialog closes they hold the
     * dialog's values, which the setters also copy into bitmapDraw.
     */
    private int textSizeTop = 80, textStrokeSizeTop = 4;
    private int textSizeBottom = 80, textStrokeSizeBottom = 4;

    private String textColorTop = "#FFFFFF", textColorBottom = "#FFFFFF";
    private String textTopDefault, textBottomDefault;

    /**
     * While a flag is true, editImage draws the hint string for that side instead of the field's
     * content, so a fresh image shows placeholder captions.
     */
    private boolean neverTouchTextTop = true;
    private boolean neverTouchTextBottom = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_meme);

        imageView = findViewById(R.id.imageView);

        textTopDefault = getResources().getString(R.string.edit_text_hint);
        textBottomDefault = getResources().getString(R.string.edit_text_hint);

        // One source must be present: a drawable resource id, or a filepath extra together with an
        // existing temp file. Only the filepath extra's presence is checked; its value is never
        // read. Without a source the activity finishes before wiring any views, because the code
        // after this block needs newBitmap.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("id") != null) {
                int id = (int) extras.get("id");
                newBitmap = BitmapFactory.decodeResource(getResources(), id);
                imageView.setImageBitmap(newBitmap);
                // The decoded resource is handed to Utils with the value 100, and every later
                // redraw reads the path Utils.fileTmpInDevice returns.
                Utils.saveFileTmpInDevice(this, 100, newBitmap);
            } else if (extras.get("filepath") != null && Utils.existFileTmpInDevice(this)) {
                newBitmap = BitmapFactory.decodeFile(Utils.fileTmpInDevice(this));
                imageView.setImageBitmap(newBitmap);
            } else {
                finish();
                return;
            }
        } else {
            finish();
            return;
        }

        topEditText = findViewById(R.id.topEditText);
        topEditText.setHint(textTopDefault);

        bottomEditText = findViewById(R.id.bottomEditText);
        bottomEditText.setHint(textBottomDefault);

        // Each edit in either field triggers a full redraw of both captions.
        topEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is cleared before the redraw, so the first change already shows the
                // typed text instead of the hint.
                neverTouchTextTop = false;
                editImage();
            }
        });

        bottomEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same order as the top field.
                neverTouchTextBottom = false;
                editImage();
            }
        });

        CardView btnTopTextEdit = findViewById(R.id.btn_top_text_edit);
        btnTopTextEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded from bitmapDraw's fields, not from this activity's
                // textSizeTop, so it opens with whatever value the drawer currently holds.
                openTextEditFragmentDialog(bitmapDraw.textSizeTop, bitmapDraw.textStrokeSizeTop, "top");
            }
        });

        CardView btnBottomTextEdit = findViewById(R.id.btn_bottom_text_edit);
        btnBottomTextEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextEditFragmentDialog(bitmapDraw.textSizeBottom, bitmapDraw.textStrokeSizeBottom, "bottom");
            }
        });

        CardView btnTopTextColor = findViewById(R.id.btn_top_text_color);
        btnTopTextColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The color dialog, unlike the size dialog, is seeded from this activity's own
                // color field.
                openTextColorFragmentDialog(textColorTop, "top");
            }
        });

        CardView btnBottomTextColor = findViewById(R.id.btn_bottom_text_color);
        btnBottomTextColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextColorFragmentDialog(textColorBottom, "bottom");
            }
        });

        CardView btnTopTextClear = findViewById(R.id.btn_top_text_clear);
        btnTopTextClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag first means the emptied field is drawn as empty text and not
                // replaced by the hint.
                neverTouchTextTop = false;
                topEditText.setText("");
            }
        });

        CardView btnBottomTextClear = findViewById(R.id.btn_bottom_text_clear);
        btnBottomTextClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neverTouchTextBottom = false;
                bottomEditText.setText("");
            }
        });

        filename = String.valueOf(System.currentTimeMillis());

        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();

        // The desired* calls receive the image's width and height along with each base value, so
        // the drawer can fit sizes and strokes to this image. Colors are copied over unchanged.
        bitmapDraw = new BitmapDrawText();
        bitmapDraw.desiredTextSizeTop(width, height, textSizeTop);
        bitmapDraw.desiredTextStrokeTop(width, height, textStrokeSizeTop);
        bitmapDraw.desiredTextSizeBottom(width, height, textSizeBottom);
        bitmapDraw.desiredTextStrokeBottom(width, height, textStrokeSizeBottom);
        bitmapDraw.textColorTop = textColorTop;
        bitmapDraw.textColorBottom = textColorBottom;

        // Draws the hint captions once up front, because the TextWatchers fire only on later
        // edits.
        firstShowImage();
        AdView mAdView = findViewById(R.id.adView);
        // The ad view is filled by AdManager, which receives this activity along with the view.
        AdManager.loadAdWithConsent(this, mAdView);
    }

    public void firstShowImage() {
        // Passes the hint resource directly for both sides, which gives the same result as
        // editImage while both flags are still true.
        newBitmap = bitmapDraw.drawMultilineTextToBitmapTopAndBottom(this, Utils.fileTmpInDevice(this), getResources().getString(R.string.edit_text_hint), getResources().getString(R.string.edit_text_hint));
        imageView.setImageBitmap(newBitmap);
    }

    /**
     * Runs after every text change and dialog result. It reads both fields, puts the hint in place
     * of any side the user never touched, and redraws from the temp file path rather than from
     * newBitmap, which already carries the previous captions. For example, typing "hi" only in the
     * top field draws "hi" at the top and the hint at the bottom.
     */
    public void editImage() {
        String textTop = topEditText.getText().toString();
        String textBottom = bottomEditText.getText().toString();

        if (neverTouchTextTop) {
            textTop = textTopDefault;
        }

        if (neverTouchTextBottom) {
            textBottom = textBottomDefault;
        }

        newBitmap = bitmapDraw.drawMultilineTextToBitmapTopAndBottom(this, Utils.fileTmpInDevice(this), textTop, textBottom);
        imageView.setImageBitmap(newBitmap);
    }

    public void shareImage() {
        // Unlike editImage, this uses the fields' text as typed, so an untouched field adds empty
        // text instead of the hint.
        Bitmap bitmap = bitmapDraw.drawMultilineTextToBitmapTopAndBottom(this, Utils.fileTmpInDevice(this), topEditText.getText().toString(), bottomEditText.getText().toString());
        // Every share writes to the same share.jpg, replacing the previous one.
        String localFile = Utils.fileTmpInDeviceCostum(this, "share.jpg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 80, compressed in memory and then written in one call. saveImage uses
        // the same settings.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);

        File f = new File(localFile);
        try {
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
            // A content URI from the app's FileProvider, readable by the app that receives it.
            final Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The generic image type lets the chooser offer any app that accepts images. The read
            // grant flag lets the chosen app open the URI.
            intent.setType("image/*");

            // Starting the chooser has its own catch, so a launch failure is only logged. Neither
            // catch tells the user anything.
            try {
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes newBitmap, which is the image as last shown and may include hint captions, into the
     * app-specific "memes" folder, creating the folder if it is missing.
     */
    public void saveImage() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);

        File memesDirectory = getExternalFilesDir("memes");
        if (memesDirectory != null && !memesDirectory.exists()) {
            memesDirectory.mkdirs();
        }
        File f = new File(memesDirectory, filename + ".jpg");
        try {
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
            // Runs only after the write finished without an exception. The message shows the full
            // file path, and then the saved-memes screen opens.
            Toast.makeText(this, getResources().getString(R.string.message_save_meme_success) + ": " + f.getAbsolutePath(), Toast.LENGTH_LONG).show();

            Intent intent = new Intent(EditMemeActivity.this, MemesSaveActivity.class);
            startActivity(intent);

            Log.v(TAG, "File: " + f.getAbsolutePath());
        } catch (Exception e1) {
            // Write errors are only logged. No toast is shown and no screen opens.
            e1.printStackTrace();
        }
    }

    /**
     * Both dialogs use the same fragment tag. Position is "top" or "bottom", and the listener
     * callbacks use it to choose which side to update.
     */
    public void openTextEditFragmentDialog(int textSize, int strokeSize, String position) {
        TextEditDialogFragment textEditDialogFragment = TextEditDialogFragment.newInstance(this, textSize, strokeSize, position);
        textEditDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogText);
        textEditDialogFragment.show(getSupportFragmentManager(), "fragment_edit_name");
    }

    public void openTextColorFragmentDialog(String textColor, String position) {
        TextColorDialogFragment textColorDialogFragment = TextColorDialogFragment.newInstance(this, textColor, position);
        textColorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogText);
        textColorDialogFragment.show(getSupportFragmentManager(), "fragment_edit_name");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_meme, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            Log.v(TAG, "onOptionsItemSelected menu_save");
            // Save waits on permissions. saveImage runs here only when nothing needs requesting;
            // otherwise it runs from onRequestPermissionsResult.
            verifyPermissionSaveImage();
            return true;
        }

        if (item.getItemId() == R.id.menu_share) {
            Log.v(TAG, "onOptionsItemSelected menu_share");
            shareImage();
            return true;
        }

        if (item.getItemId() == R.id.menu_crop) {
            Log.v(TAG, "onOptionsItemSelected menu_crop");

            // Started with plain startActivity, so no result comes back to this activity.
            Intent intent = new Intent(EditMemeActivity.this, CropImageActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFinishEditDialog(int textSize, int strokeSize, String position) {
        // Any position other than "top" is treated as bottom. The setters update both the activity
        // fields and bitmapDraw before the redraw, so the new values show at once.
        if (position.equals("top")) {
            setTextSizeTop(textSize);
            setTextStrokeSizeTop(strokeSize);
            editImage();
        } else {
            setTextSizeBottom(textSize);
            setTextStrokeSizeBottom(strokeSize);
            editImage();
        }
    }

    @Override
    public void onFinishColorDialog(String textColor, String position) {
        // Same routing as onFinishEditDialog: anything other than "top" changes the bottom color.
        if (position.equals("top")) {
            setTextColorTop(textColor);
            editImage();
        } else {
            setTextColorBottom(textColor);
            editImage();
        }
    }

    /**
     * Each setter keeps the activity's copy and bitmapDraw's copy in step. The color copies seed
     * the color dialog, while the size dialogs read bitmapDraw and the redraw uses bitmapDraw.
     */
    public void setTextSizeTop(int textSizeTop) {
        this.textSizeTop = textSizeTop;
        bitmapDraw.textSizeTop = this.textSizeTop;
    }

    public void setTextSizeBottom(int textSizeBottom) {
        this.textSizeBottom = textSizeBottom;
        bitmapDraw.textSizeBottom = this.textSizeBottom;
    }

    public void setTextStrokeSizeTop(int textStrokeSizeTop) {
        this.textStrokeSizeTop = textStrokeSizeTop;
        bitmapDraw.textStrokeSizeTop = this.textStrokeSizeTop;
    }

    public void setTextStrokeSizeBottom(int textStrokeSizeBottom) {
        this.textStrokeSizeBottom = textStrokeSizeBottom;
        bitmapDraw.textStrokeSizeBottom = this.textStrokeSizeBottom;
    }

    public void setTextColorTop(String textColorTop) {
        this.textColorTop = textColorTop;
        bitmapDraw.textColorTop = this.textColorTop;
    }

    public void setTextColorBottom(String textColorBottom) {
        this.textColorBottom = textColorBottom;
        bitmapDraw.textColorBottom = this.textColorBottom;
    }

    /**
     * Collects only the permissions not yet granted. WRITE_EXTERNAL_STORAGE is checked on every
     * version. From TIRAMISU on, READ_MEDIA_IMAGES is checked; below it, READ_EXTERNAL_STORAGE.
     */
    public void verifyPermissionSaveImage() {
        List<String> permissionsNeeded = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // With an empty list nothing is shown to the user and the save happens right away.
        if (!permissionsNeeded.isEmpty()) {
            // Request all permissions at once
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[0]), REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            // All permissions are already granted, save the image now
            saveImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Each permission starts at PackageManager.PERMISSION_GRANTED. A
            // permission left out of the request because it was already granted therefore counts
            // as granted. An empty result, such as a cancelled request, leaves all three at that
            // granted default.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);

            // Fill in the grant results
            for (int i = 0; i < permissions.length; i++) {
                // grantResults[i] is the result for permissions[i]. Entries for requested
                // permissions replace the granted defaults in the map.
                perms.put(permissions[i], grantResults[i]);
            }

            // The decision depends on the platform. On TIRAMISU and later only READ_MEDIA_IMAGES
            // counts, so a refused WRITE_EXTERNAL_STORAGE does not stop the save. Below TIRAMISU
            // both write and read must be granted. For example, if read was granted earlier and
            // write is refused now, the map holds read as granted and write as denied, and the
            // denial toast is shown.
            boolean allGranted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                allGranted = perms.get(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            } else {
                allGranted = perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }

            if (allGranted) {
                saveImage();
            } else {
                // A denial only shows this toast. The image stays unsaved until the user chooses
                // save again, which repeats the check.
                Toast.makeText(this, getResources().getString(R.string.permission_access_denied_external_files), Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
