/*
 * Robolectric tests that drive EditMemeActivity through AppDriver as a user would. They type into
 * the text fields, open the size and colour dialogs, and pick save, share and crop from the
 * options menu. Most checks compare preview bitmaps band by band: AppDriver.changed counts
 * differing pixels in the top or bottom third, so a change to one text must leave the other third
 * untouched. File checks read the app's external memes directory and the temp paths from Utils.
 * Storage permission is granted or denied through the application's shadow.
 */
package com.valrano.memecreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.colorpickerview.ColorPickerView;
import com.valrano.memecreator.lib.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EditMemeActivityTest {

    /**
     * Setting the text directly is enough to trigger the editor's redraw, as the preview checks
     * right after it show.
     */
    private static void type(EditMemeActivity editor, int field, String text) {
        ((EditText) editor.findViewById(field)).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs posted work, such as dialog commits, before the test reads the result.
        ShadowLooper.idleMainLooper();
    }

    /** Selects an item of the activity's own options menu, as its action bar does. */
    private static void menu(android.app.Activity activity, int itemId) {
        // A PopupMenu gives a real Menu to inflate into without an action bar.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        // Fails when the item has no title, and throws if the id is not in the inflated menu.
        assertFalse(menu.findItem(itemId).getTitle().toString().isEmpty());
        activity.onOptionsItemSelected(menu.findItem(itemId));
        ShadowLooper.idleMainLooper();
    }

    private static View dialog(EditMemeActivity editor) {
        // The size dialog and the colour dialog are both found under this one tag.
        return ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("fragment_edit_name")).getView();
    }

    private static File[] savedMemes(EditMemeActivity editor) {
        File[] files = editor.getExternalFilesDir("memes").listFiles();
        // listFiles gives null for a missing directory; an empty array keeps the length checks
        // simple.
        return files == null ? new File[0] : files;
    }

    private static void grantStorage(EditMemeActivity editor) {
        // Both permissions are granted on the application, so they stay granted for every editor
        // started later in the same test.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void withoutAnImageTheEditorFinishesInsteadOfCrashing() {
        // With no "id" or "filepath" extra, the editor finishes.
        assertTrue(AppDriver.started(new Intent(), EditMemeActivity.class).isFinishing());
        // A crop result whose temp image is gone.
        Intent intent = new Intent().putExtra("filepath", "tmp.jpg");
        assertTrue(AppDriver.started(intent, EditMemeActivity.class).isFinishing());
    }

    @Test
    public void typingRedrawsTheTopAndBottomText() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        // Before typing, the preview already shows the hint text.
        Bitmap hint = AppDriver.preview(editor);

        type(editor, R.id.topEditText, "HELLO");
        Bitmap top = AppDriver.preview(editor);
        assertTrue(AppDriver.changed(top, hint, true) > 0);
        // Typing the top text leaves the bottom third identical, pixel for pixel.
        assertEquals(0, AppDriver.changed(top, hint, false));

        type(editor, R.id.bottomEditText, "WORLD");
        Bitmap bottom = AppDriver.preview(editor);
        // The bottom text in turn leaves the top third unchanged.
        assertEquals(0, AppDriver.changed(bottom, top, true));
        assertTrue(AppDriver.changed(bottom, top, false) > 0);
    }

    @Test
    public void clearEmptiesItsFieldAndRemovesItsText() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        type(editor, R.id.topEditText, "HELLO");
        type(editor, R.id.bottomEditText, "WORLD");

        click(editor.findViewById(R.id.btn_top_text_clear));
        assertEquals("", ((EditText) editor.findViewById(R.id.topEditText)).getText().toString());
        // Being equal to the base means clearing removes the text without drawing a hint in its
        // place, while the bottom third still carries WORLD.
        assertEquals(0, AppDriver.changed(AppDriver.preview(editor), AppDriver.base(editor), true));
        assertTrue(AppDriver.changed(AppDriver.preview(editor), AppDriver.base(editor), false) > 0);

        click(editor.findViewById(R.id.btn_bottom_text_clear));
        assertEquals(0, AppDriver.changed(AppDriver.preview(editor), AppDriver.base(editor), false));
    }

    @Test
    public void sizeDialogStartsAtTheCurrentSizesAndOkRedrawsOnlyItsText() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        Bitmap before = AppDriver.preview(editor);

        click(editor.findViewById(R.id.btn_top_text_edit));
        SeekBar size = dialog(editor).findViewById(R.id.seekbar_text_size);
        SeekBar stroke = dialog(editor).findViewById(R.id.seekbar_text_stroke_size);
        // 80 and 4 scaled to a 500 px wide template.
        assertEquals(40, size.getProgress());
        assertEquals(2, stroke.getProgress());
        // Progress is set from code; the label still follows, since bindSeekBar ignores fromUser.
        size.setProgress(90);
        stroke.setProgress(8);
        assertEquals("90", ((TextView) dialog(editor).findViewById(R.id.number_text_size)).getText().toString());
        click(dialog(editor).findViewById(R.id.btn_ok));

        assertTrue(AppDriver.changed(AppDriver.preview(editor), before, true) > 0);
        // Only the top third may change, because the dialog was opened for the top text.
        assertEquals(0, AppDriver.changed(AppDriver.preview(editor), before, false));
        click(editor.findViewById(R.id.btn_top_text_edit));
        // Reopening shows the values chosen on OK, not the original 40 and 2.
        assertEquals(90, ((SeekBar) dialog(editor).findViewById(R.id.seekbar_text_size)).getProgress());
        assertEquals(8, ((SeekBar) dialog(editor).findViewById(R.id.seekbar_text_stroke_size)).getProgress());
    }

    @Test
    public void cancelLeavesTheSizesAsTheyWere() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        Bitmap before = AppDriver.preview(editor);

        click(editor.findViewById(R.id.btn_bottom_text_edit));
        ((SeekBar) dialog(editor).findViewById(R.id.seekbar_text_size)).setProgress(120);
        click(dialog(editor).findViewById(R.id.btn_cancel));

        // sameAs compares every pixel, so cancel caused no redraw with new values.
        assertTrue(AppDriver.preview(editor).sameAs(before));
        click(editor.findViewById(R.id.btn_bottom_text_edit));
        // Still the scaled default of 40, so 120 was never stored.
        assertEquals(40, ((SeekBar) dialog(editor).findViewById(R.id.seekbar_text_size)).getProgress());
    }

    @Test
    public void colorDialogOkRedrawsTheTextInThePickedColor() throws Exception {
        EditMemeActivity editor = AppDriver.openEditor(0);
        Bitmap before = AppDriver.preview(editor);

        click(editor.findViewById(R.id.btn_bottom_text_color));
        ColorPickerView picker = dialog(editor).findViewById(R.id.color_picker_view_text);
        // The bottom text starts white.
        assertEquals(Color.WHITE, picker.getColor());
        picker.selectByHsvColor(Color.BLUE);
        click(dialog(editor).findViewById(R.id.btn_ok));

        Bitmap after = AppDriver.preview(editor);
        assertEquals(0, AppDriver.changed(after, before, true));
        // Counts near-pure blue pixels in the bottom third. The thresholds leave room for edge
        // blending against the outline and the image; a pixel like 0xFF1010F0 counts.
        int blue = 0;
        for (int y = after.getHeight() * 2 / 3; y < after.getHeight(); y++) {
            for (int x = 0; x < after.getWidth(); x++) {
                int pixel = after.getPixel(x, y);
                if (Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60) {
                    blue++;
                }
            }
        }
        assertTrue(blue > 0);
    }

    @Test
    public void saveWithPermissionWritesTheMemeAndOpensTheSavedList() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        // Granted before the menu click, so save writes at once instead of asking.
        grantStorage(editor);
        menu(editor, R.id.menu_save);

        File[] saved = savedMemes(editor);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        // The saved file keeps the template's full 500 px width.
        assertEquals(500, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved[0].getAbsolutePath()));
        // After saving, the editor opens the saved-memes list.
        assertEquals(MemesSaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWithoutPermissionAsksAndADenialWritesNothing() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        // No grant here, so save requests storage permission instead of writing.
        menu(editor, R.id.menu_save);

        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // One denied result per requested permission, delivered as the system would.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        assertEquals(editor.getString(R.string.permission_access_denied_external_files), ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedMemes(editor).length);
    }

    @Test
    public void shareWritesShareJpgAndOpensAnImageChooser() throws Exception {
        EditMemeActivity editor = AppDriver.openEditor(0);
        // No storage permission is granted, yet share still writes share.jpg to the temp
        // directory.
        menu(editor, R.id.menu_share);

        File share = new File(Utils.fileTmpInDeviceCostum(editor, "share.jpg"));
        assertTrue(share.length() > 0);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The send intent is wrapped in a chooser and read back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // A content URI that the receiving app is allowed to read, not a raw file URI.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
            // Opening the URI through the content resolver reports as many available bytes as
            // share.jpg holds, so the URI points at that file.
            assertEquals(share.length(), in.available());
        }
    }

    @Test
    public void cropWritesASmallerBaseAndReopensTheEditorOnIt() {
        EditMemeActivity editor = AppDriver.openEditor(0);
        // The editor's crop item starts CropImageActivity; the crop screen's own crop item
        // confirms.
        menu(editor, R.id.menu_crop);

        CropImageActivity crop = AppDriver.started(shadowOf(editor).getNextStartedActivity(), CropImageActivity.class);
        menu(crop, R.id.menu_crop);
        assertTrue(crop.isFinishing());

        Intent intent = shadowOf(crop).getNextStartedActivity();
        assertTrue(intent.hasExtra("filepath"));
        EditMemeActivity cropped = AppDriver.started(intent, EditMemeActivity.class);
        Bitmap preview = AppDriver.preview(cropped);
        // A preview narrower than 500 px and shorter than 400 px shows that the crop replaced the
        // base of the 500 px wide template.
        assertTrue(preview.getWidth() < 500 && preview.getHeight() < 400);
        // The hint is drawn again on the cropped base.
        assertTrue(AppDriver.changed(preview, AppDriver.base(cropped), true) > 0);
    }

    @Test
    public void savedMemesListsEverySavedMeme() {
        EditMemeActivity first = AppDriver.openEditor(0);
        grantStorage(first);
        menu(first, R.id.menu_save);
        // Advancing the clock by a second gives the two saves different times.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditMemeActivity second = AppDriver.openEditor(1);
        // No grant for the second editor: the first grant was made on the shared application.
        menu(second, R.id.menu_save);

        MemesSaveActivity list = AppDriver.started(shadowOf(second).getNextStartedActivity(), MemesSaveActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Two children means both saved images were laid out in the grid, not just counted.
        assertEquals(2, recycler.getChildCount());
    }
}
