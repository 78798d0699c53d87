package com.valrano.memecreator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrano.memecreator.lib.Utils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app as a user does: from the launcher to a template's editor.
 */
final class AppDriver {

    private AppDriver() {
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView grid(MainActivity main, int tab) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** Taps a template in the first tab and opens the editor it asks for. */
    static EditMemeActivity openEditor(int position) {
        MainActivity main = startMain();
        grid(main, 0).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditMemeActivity.class.getName(), intent.getComponent().getClassName());
        return started(intent, EditMemeActivity.class);
    }

    static <T extends android.app.Activity> T started(Intent intent, Class<T> type) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Bitmap preview(EditMemeActivity editor) {
        ImageView imageView = editor.findViewById(R.id.imageView);
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    /** The base image every redraw starts from. */
    static Bitmap base(EditMemeActivity editor) {
        return BitmapFactory.decodeFile(Utils.fileTmpInDevice(editor));
    }

    /** Counts the pixels that differ between a and b in the top (top = true) or bottom third. */
    static int changed(Bitmap a, Bitmap b, boolean top) {
        int third = a.getHeight() / 3;
        int from = top ? 0 : a.getHeight() - third;
        int count = 0;
        for (int y = from; y < from + third; y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    count++;
                }
            }
        }
        return count;
    }
}
