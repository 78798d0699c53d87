/*
 * Static helpers for the app's image files in the images folder of the external files directory,
 * plus the rate-app prompt. saveFileTmpInDevice writes a bitmap as JPEG to the fixed tmp.jpg path
 * that fileTmpInDevice and existFileTmpInDevice also build, so each save replaces the previous
 * one. The Costum variants build or delete other names in the same folder. I/O errors are printed
 * and swallowed, so callers learn nothing of a failure except through the delete result.
 */
package com.valrano.memecreator.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    private static final String TAG = "Utils";

    public Utils() {
    }

    /**
     * The whole JPEG is built in memory before the file is opened; quality runs from 0 to 100.
     */
    public static void saveFileTmpInDevice(Context gContext, int quality, Bitmap finalBitmap) {
        String fileName = fileTmpInDevice(gContext);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG quality 0 - 100
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] byteArray = stream.toByteArray();
        // write the bytes in file
        File file = new File(fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String fileTmpInDevice(Context gContext) {
        // getExternalFilesDir can return null when storage is unavailable, and string
        // concatenation then yields a path that begins with the text null.
        return gContext.getExternalFilesDir("images") + "/tmp.jpg";
    }

    /**
     * Checks only that the file is there, not that it holds a readable image.
     */
    public static boolean existFileTmpInDevice(Context gContext) {
        String fileName = fileTmpInDevice(gContext);

        File file = new File(fileName);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Only images wider than maxWith change: 3000 x 2000 with maxWith 1000 gives factor 3 and
     * height 666.67, cast to 666, and the result is written back over the same file. The file is
     * rewritten as JPEG at quality 100 whatever its original format, and it is scaled without
     * filtering.
     */
    public static void reduceFileMaxWith(String path, int maxWith) {
        File imgFile = new File(path);
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        // decodeFile returns null for a missing or non-image file: there is nothing to shrink.
        if (bitmap == null) {
            return;
        }
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();

        if (width > maxWith) {

            double factor = width / maxWith;

            width = maxWith;

            height = height / factor;

            bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);


            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                fos.write(byteArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyFile(String inputPath, String outputPath) {

        File inputFile = new File(inputPath);
        File outputFile = new File(outputPath);

        // Copies in 1 KB chunks until read returns -1, replacing any existing output file; an
        // error midway can leave partial output, and try-with-resources closes both streams either
        // way.
        try (InputStream in = new FileInputStream(inputFile);
             OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String fileTmpInDeviceCostum(Context gContext, String fileName) {
        return gContext.getExternalFilesDir("images") + "/" + fileName;
    }

    /**
     * Returns false when the file is missing or cannot be deleted; the parameter is reused to hold
     * the full path.
     */
    public static boolean fileTmpInDeviceCostumDelete(Context gContext, String fileName) {
        boolean isDeleted = false;

        try {
            fileName = gContext.getExternalFilesDir("images") + "/" + fileName;

            File fileToDelete = new File(fileName);
            isDeleted = fileToDelete.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isDeleted;
    }

    /**
     * Prompts for a rating once the app is at least 3 days installed and has had 4 launches, with
     * a remind interval of 4. monitor is called before the check so that this launch is counted.
     * Each button code is sent to Analytics.eventRateApp, which logs nothing unless
     * Analytics.initialize ran earlier.
     */
    public static void verifyAppRate(Activity activity) {


        AppRate.with(activity)
                .setInstallDays(3)
                .setLaunchTimes(4)
                .setRemindInterval(4)
                .setShowLaterButton(false)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        Analytics.eventRateApp(which);
                    }
                })
                .monitor();

        AppRate.showRateDialogIfMeetsConditions(activity);
    }

}
