/*
 * Robolectric tests of the launcher and the app-wide services it starts. They cover tab count,
 * titles and grids, the template tap that opens the editor, the one-time consent form and ad
 * banner, and the rate prompt and its analytics events. Results are read from shared preferences
 * and from log lines under fixed tags, so each check relies on those tag strings.
 */
package com.valrano.memecreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrano.memecreator.lib.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resource arrays in tab order; each tab's grid must hold as many items as its array.
     */
    private static final int[] ARRAYS = {R.array.memes_advice, R.array.memes_animal, R.array.memes_baby, R.array.memes_other};

    @Test
    public void launcherShowsFourCategoriesEachWithItsTemplates() {
        MainActivity main = AppDriver.startMain();
        ViewPager viewPager = main.findViewById(R.id.viewpager);
        assertNotNull(main.findViewById(R.id.sliding_tabs));
        assertEquals(4, viewPager.getAdapter().getCount());
        String[] titles = {"Advice", "Animal", "Baby", "Other"};
        for (int tab = 0; tab < 4; tab++) {
            assertEquals(titles[tab], viewPager.getAdapter().getPageTitle(tab));
            // Pages beyond the neighbours of the current one are not created yet, so each tab is
            // selected and the looper idled before its fragment is looked up by tag.
            viewPager.setCurrentItem(tab);
            ShadowLooper.idleMainLooper();
            RecyclerView grid = AppDriver.grid(main, tab);
            int templates = main.getResources().obtainTypedArray(ARRAYS[tab]).length();
            assertTrue(templates > 0);
            assertEquals(templates, grid.getAdapter().getItemCount());
            // A positive child count shows the cells were laid out, not only counted.
            assertTrue(grid.getChildCount() > 0);
        }
    }

    @Test
    public void tappingATemplateOpensTheEditorOnItWithTheHintDrawn() {
        MainActivity main = AppDriver.startMain();
        AppDriver.grid(main, 0).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Position 1 of the first tab is this drawable, passed as its raw resource id.
        assertEquals(R.drawable.advice_angry_school_boy, intent.getIntExtra("id", 0));

        EditMemeActivity editor = AppDriver.started(intent, EditMemeActivity.class);
        assertEquals(500, AppDriver.preview(editor).getWidth());
        // Both thirds differ from the base, so the hint is drawn top and bottom before any typing.
        assertTrue(AppDriver.changed(AppDriver.preview(editor), AppDriver.base(editor), true) > 0);
        assertTrue(AppDriver.changed(AppDriver.preview(editor), AppDriver.base(editor), false) > 0);
    }

    @Test
    public void consentFormIsShownOnceThenTheEditorLoadsItsBanner() {
        AppDriver.startMain();
        Context context = RuntimeEnvironment.getApplication();
        // The flag is stored and the form logged once, while the launcher itself logs no AdView
        // line.
        assertTrue(context.getSharedPreferences("AdManagerPrefs", Context.MODE_PRIVATE).getBoolean("consentFormShown", false));
        assertEquals(1, ShadowLog.getLogsForTag("ConsentForm").size());
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());

        EditMemeActivity editor = AppDriver.openEditor(0);
        // Opening the editor does not show the form again; it logs one banner load.
        assertEquals(1, ShadowLog.getLogsForTag("ConsentForm").size());
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        // The cast shows that the adView id resolves to a TextView in this build.
        assertEquals("Ad", ((android.widget.TextView) editor.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void ratePromptAfterThreeDaysAndFourLaunchesLogsTheAnswer() throws Exception {
        // AppRate keeps a static singleton. Clearing it by reflection makes the library read the
        // preferences seeded below instead of state from an earlier test.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        long day = TimeUnit.DAYS.toMillis(1);
        // Seeds an install two days back and three earlier launches.
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - 2 * day)
                .putInt("android_rate_launch_times", 3)
                .commit();

        AppDriver.startMain();
        // Two days is below the three-day mark, so there is no prompt yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Three days and a minute back puts the install just past the mark.
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - 3 * day - 60000)
                .commit();
        AppDriver.startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // get(0) means the positive answer is the first line logged under that tag.
        assertEquals("app_rate_yes value=true", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void rateButtonsMapToTheirEvents() {
        Analytics.initialize(RuntimeEnvironment.getApplication());
        // Events are logged in call order: negative maps to no, neutral to later.
        Analytics.eventRateApp(DialogInterface.BUTTON_NEGATIVE);
        Analytics.eventRateApp(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("app_rate_no value=true", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        assertEquals("app_rate_later value=true", ShadowLog.getLogsForTag("FirebaseAnalytics").get(1).msg);
    }
}
