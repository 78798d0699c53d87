/*
 * Starts the main activity under Robolectric, prints each tab title of its view pager and the
 * template count of the first tab's grid, then draws the window's decor view into a bitmap saved
 * as a PNG.
 */
package com.valrano.memecreator;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The app's start command (see README): runs MainActivity under Robolectric, prints what the
 * launcher shows and writes its screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = AppDriver.startMain();
        ViewPager viewPager = main.findViewById(R.id.viewpager);
        for (int tab = 0; tab < viewPager.getAdapter().getCount(); tab++) {
            System.out.println("Tab: " + viewPager.getAdapter().getPageTitle(tab));
        }
        System.out.println("Templates in the first tab: " + AppDriver.grid(main, 0).getAdapter().getItemCount());

        View decor = main.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the view must already be laid out; a
        // zero width or height makes createBitmap throw.
        Bitmap screenshot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screenshot));
        // The relative path resolves against the working directory, and the target directory must
        // already exist there or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // compress returns false when encoding fails, so the assertion turns that into a test
            // failure; the quality of 100 has no effect on lossless PNG.
            assertTrue(screenshot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
